/*
 * Builds a new ZalneviaViewModel on the given repository for each create call, whatever ViewModel
 * class is asked for; the cast is unchecked.
 */
package com.zalnevia.mobile.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalnevia.mobile.net.repository.ZalneviaRepository

class ZalneviaViewModelProvider(private val zalneviaRepository: ZalneviaRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ZalneviaViewModel(zalneviaRepository) as T
}
