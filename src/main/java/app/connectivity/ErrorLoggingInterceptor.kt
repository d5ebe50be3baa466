/*
 * OkHttp interceptor that passes every request on unchanged. When the response code is anything
 * but 200, it logs a NON-FATAL event with the call description, code, URL and status message, then
 * returns the response as is.
 */
package app.connectivity

import java.io.IOException
import app.network.buildApiCallMessage
import app.util.logEvent
import okhttp3.Interceptor
import okhttp3.Response
import ua.gov.dornezo.quarantine.DiiaAtHomeApp

object ErrorLoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val responseCode = response.code
        // The check is exact, so other 2xx codes such as 201 or 204 are logged too.
        if (responseCode != 200) {
            logEvent(DiiaAtHomeApp.app, "NON-FATAL",
                    "${buildApiCallMessage(request.url.toString(), request.method)}   $responseCode: ${request.url} --- ${response.message}"
            )
        }

        return response
    }
}
