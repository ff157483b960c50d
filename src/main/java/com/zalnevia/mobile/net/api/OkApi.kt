/*
 * Sends a POST request through OkHttp and delivers the parsed JSON reply as an RxJava Observable.
 * makeRequest logs and builds the request up front, but the network call is only enqueued when
 * someone subscribes, because that work sits inside Observable.create. Success and failure both
 * end with one onNext followed by onComplete. A failure emits a JSON object holding a localized
 * "message" string rather than calling onError, so subscribers must inspect the payload to tell
 * errors from data.
 */
package com.zalnevia.mobile.net.api

import android.content.Context

import com.zalnevia.mobile.R

import io.reactivex.Observable

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class OkApi {

    companion object {
        fun makeRequest(
            url: String,
            body: RequestBody,
            client: OkHttpClient,
            context: Context
        ): Observable<JSONObject> {

            logRequest(url, body)
            val request = Request.Builder()
                .url(url)
                .post(body)
                .build()

            // Each subscription calls newCall, so subscribing twice sends the request twice.
            // Emissions arrive on OkHttp's callback thread unless the caller switches schedulers.
            return Observable.create { emitter ->
                client.newCall(request).enqueue(object : Callback {
                    // onResponse also routes here for body-read errors, non-2xx codes and non-JSON
                    // bodies, so every failure emits the same message object.
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        try {
                            emitter.onNext(
                                JSONObject().put(
                                    "message",
                                    context.getString(R.string.somethingError)
                                )
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        emitter.onComplete()
                    }

                    @Throws(IOException::class)
                    override fun onResponse(call: Call, response: Response) {
                        val res = try {
                            response.body!!.string()
                        } catch (e: IOException) {
                            // Handing off to onFailure keeps the stream completing even when the
                            // body cannot be read.
                            return onFailure(call, e)
                        }
                        // Unsuccessful responses and bodies that aren't JSON are reported as failures
                        if (response.isSuccessful) {
                            try {
                                val jresponse = JSONObject(res)
                                emitter.onNext(jresponse)
                                logResponse(jresponse)
                                emitter.onComplete()
                                return
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        // A 2xx body that fails to parse falls through to here as well. A 500
                        // reply becomes "Unexpected response 500", but that text is only printed;
                        // subscribers see the generic message.
                        onFailure(call, IOException("Unexpected response ${response.code}"))
                    }
                })
            }
        }

        private fun logRequest(url: String, body: RequestBody) {
            println("Api: >>> INFO Request URL : $url")
            println("Api: >>> INFO Request BODY : $body")
        }

        private fun logResponse(response: JSONObject) {
            println("Api: >>> INFO Response $response")
        }
    }
}
