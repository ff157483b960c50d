/*
 * Lists regions, one row each. Each row shows the region's name and a nested RecyclerView that
 * gets a new SubAdapter for that region on every bind. All nested lists share one view pool.
 */
package com.zalnevia.mobile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnevia.mobile.databinding.ItemRecyclerviewRadioBinding
import com.zalnevia.mobile.models.RegionModel

// One row per region: its name and its stations (SubAdapter)
class MainAdapter(private val regions: ArrayList<RegionModel>) : RecyclerView.Adapter<MainAdapter.RegionViewHolder>() {

    /**
     * One pool shared by every region's nested list, so station views scrolled out of one row can
     * be reused by another instead of being inflated again.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        return RegionViewHolder(ItemRecyclerviewRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        holder.binding.textviewRadioRegion.text = regions[position].name
        holder.binding.radioRecyler.setRecycledViewPool(viewPool)
        // A new SubAdapter on every bind, so a recycled row never keeps the previous region's
        // stations.
        holder.binding.radioRecyler.adapter = SubAdapter(regions[position])
    }

    override fun getItemCount(): Int = regions.size

    class RegionViewHolder(val binding: ItemRecyclerviewRadioBinding) : RecyclerView.ViewHolder(binding.root)
}
