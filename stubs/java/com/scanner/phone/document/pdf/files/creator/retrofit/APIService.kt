// Stand-in for the force-update client library (com.scanner...retrofit), which no registry serves:
// a Retrofit client of the update service. The service's base URL is a setting, the system
// property "forceupdate.baseurl"; it is empty by default, so no update server is reached and the
// caller takes its failure path.
package com.scanner.phone.document.pdf.files.creator.retrofit

import android.content.Context
import com.pelvalix.mirror.cast.share.tv.device.app.forceupdate.ForceUpdateModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UpdateClient {
    @FormUrlEncoded
    @POST("check_update")
    fun getUpdateStatusAsync(
        @Field("package_name") packageName: String,
        @Field("version") version: Double,
    ): Deferred<Response<ForceUpdateModel>>
}

class APIService {
    fun getUpdateClient(context: Context): UpdateClient {
        val baseUrl = System.getProperty("forceupdate.baseurl").orEmpty()
        require(baseUrl.isNotEmpty()) { "no update service configured" }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(DeferredCallAdapterFactory)
            .build()
            .create(UpdateClient::class.java)
    }
}

/** Lets a Retrofit method return Deferred<Response<T>>, completed when the call answers. */
private object DeferredCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        val bodyType = getParameterUpperBound(0, responseType as ParameterizedType)
        return object : CallAdapter<Any, Deferred<Response<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Deferred<Response<Any>> {
                val deferred = CompletableDeferred<Response<Any>>()
                deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
                call.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) { deferred.complete(response) }
                    override fun onFailure(call: Call<Any>, t: Throwable) { deferred.completeExceptionally(t) }
                })
                return deferred
            }
        }
    }
}
