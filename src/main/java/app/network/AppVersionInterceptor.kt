/*
 * Stamps every outgoing request with App-Version and Platform-Type headers, then logs the call
 * before and after it runs.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import ua.gov.dornezo.quarantine.DiiaAtHomeApp

class AppVersionInterceptor(private val appVersion: String) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val newRequest = request.newBuilder().apply {
            // header() replaces any header of the same name already on the request instead of
            // adding a second one.
            header("App-Version", appVersion)
            header("Platform-Type", "Android")
        }.build()

        // One message, built from the final URL and method, is logged under two tags. If proceed
        // throws, only the first log entry is written.
        val message = buildApiCallMessage(newRequest.url.toString(), newRequest.method)

        DiiaAtHomeApp.runLogger.d(message, "NETWORK_INIT_API_CALL")
        return chain.proceed(newRequest).also {
            DiiaAtHomeApp.runLogger.d(message, "NETWORK_RESULT_API_CALL")
        }
    }
}
