/*
 * Holds one Retrofit API, built on first use with the base URL from resources and Gson for JSON.
 * The application context must therefore exist by then.
 */
package com.zalnevia.mobile.net.api

import com.zalnevia.mobile.MyApplication
import com.zalnevia.mobile.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {
    val api: RetrofitApi by lazy {
        Retrofit.Builder()
            .baseUrl(MyApplication.applicationContext().getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RetrofitApi::class.java)
    }
}
