/*
 * Fills a RecyclerView from a mixed list, where each ListItem's type selects a holder: a header
 * showing a region, or a row holding a nested RecyclerView. getItemViewType passes the item's type
 * to onCreateViewHolder. onBindViewHolder casts the item by the holder's type, so each item's type
 * value must match its class. Every nested list shares one pool of recycled views.
 */
package com.zalnevia.mobile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.databinding.ItemRecyclerviewRadioBinding
import com.zalnevia.mobile.databinding.RadioHeaderItemBinding
import com.zalnevia.mobile.models.DateItem
import com.zalnevia.mobile.models.GeneralItem
import com.zalnevia.mobile.models.ListItem
import com.zalnevia.mobile.utils.GridSpacingItemDecoration

class Adapter(private val items: List<ListItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Given to every nested RecyclerView, so item views scrolled out of one nested list can be
     * reused by another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Only TYPE_DATE gets a header; every other type value falls through to a general row.
            // Both are inflated without a parent, so the root view's layout params are not
            // resolved against the list.
            ListItem.TYPE_DATE -> DateViewHolder(RadioHeaderItemBinding.inflate(LayoutInflater.from(parent.context)))
            else -> GeneralViewHolder(ItemRecyclerviewRadioBinding.inflate(LayoutInflater.from(parent.context)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A type that is neither TYPE_DATE nor TYPE_GENERAL still gets a GeneralViewHolder from
        // onCreateViewHolder, but it is not bound here.
        when(holder.itemViewType) {
            ListItem.TYPE_DATE -> (holder as DateViewHolder).apply {
                bind(items[position] as DateItem)
            }
            ListItem.TYPE_GENERAL -> (holder as GeneralViewHolder).apply {
                bind(items[position] as GeneralItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount(): Int = items.size

    inner class DateViewHolder(val binding: RadioHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DateItem) {
            binding.txtRadioRegion.text = item.region
        }
    }

    inner class GeneralViewHolder(val binding: ItemRecyclerviewRadioBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GeneralItem) {
            // Holders are rebound when recycled, so the count check keeps the spacing decoration
            // from being added again on each bind; it is added once per nested list.
            if (binding.radioRecyler.itemDecorationCount == 0) binding.radioRecyler.addItemDecoration(GridSpacingItemDecoration(2, 30, false, 0, false))
            binding.radioRecyler.setRecycledViewPool(viewPool)
        }

    }

}
