/*
 * Builds the app's Retrofit services. Each of the four API properties is created lazily on first
 * access, and each gets its own OkHttpClient and Retrofit from createRetrofit, all sharing one
 * Moshi instance. Every client gets timeouts, an app-version interceptor and error logging. TLS
 * set-up then depends on the Android version and on BUILD_TYPE, which picks between certificate
 * pinning and a test setup with full body logging. setAppVersion has to run before the first API
 * is used.
 */
package app.connectivity

import android.os.Build
import app.network.AppVersionInterceptor
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import com.squareup.moshi.Moshi
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ua.gov.dornezo.quarantine.BuildConfig

object NetworkModule {

    private val moshi: Moshi

    init {
        this.moshi = Moshi.Builder().build()
    }

    /**
     * Each lazy property builds a separate OkHttpClient, so the four APIs do not share a
     * connection pool. If createRetrofit throws, lazy caches nothing and tries again on the next
     * access.
     */
    val authApi: AuthApi by lazy { createRetrofit(this).create(AuthApi::class.java) }

    val userApi: UserApi by lazy { createRetrofit(this).create(UserApi::class.java) }

    val verificationApi: VerificationApi by lazy { createRetrofit(this).create(VerificationApi::class.java) }

    val addressApi: AddressApi by lazy { createRetrofit(this).create(AddressApi::class.java) }
    /**
     * appVersion is read only when a client is built. Calling setAppVersion after an API's first
     * use does not reach that API's interceptor.
     */
    private var appVersion: String = "PREF_DEF"

    fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion
    }

    /**
     * networkModule is always this object, because each lazy initializer passes this.
     */
    private fun createRetrofit(networkModule: NetworkModule): Retrofit {
        val callFactory: OkHttpClient
        // Any exception raised while building the client is rethrown as RuntimeException, so the
        // failure appears at the first access of the API property.
        callFactory = try {
            val client = OkHttpClient.Builder()

            // Connect and write time out after 10 seconds and reads after 30. A server that
            // accepts the connection but sends nothing for 30 seconds ends the call with a
            // timeout.
            client.connectTimeout(10L, TimeUnit.SECONDS)
            client.writeTimeout(10L, TimeUnit.SECONDS)
            client.readTimeout(30L, TimeUnit.SECONDS)

            // This trust manager is handed to the TLS set-up below. Its own code checks chains
            // through the platform's default trust manager.
            val trustManager: X509TrustManager = TrustAllX509TrustManager()

            // Application interceptors run in the order added. appVersion is read here as a value,
            // so a later change does not reach this client.
            client.addInterceptor(AppVersionInterceptor(appVersion))
            client.addInterceptor(ErrorLoggingInterceptor)

            // Below API 21 the client is limited to TLS 1.2 through a dedicated spec and socket
            // factory.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                networkModule.configureTls12Ssl(client, trustManager)
            }
            // On a test build below API 21 both branches run. configureUnsafeSsl then skips its
            // SSL override and only adds body logging.
            if (networkModule.isTestBuild) {
                networkModule.configureUnsafeSsl(client, trustManager)
            } else {
                // Every other build type pins the certificates of the API host.
                client.certificatePinner(networkModule.createCertificatePinner())
            }
            client.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        // The base URL must end with "/"; Retrofit refuses it otherwise.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .client(callFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Exactly three BUILD_TYPE values count as test builds, and any other type uses pinning.
     */
    private val isTestBuild: Boolean
        get() = BuildConfig.BUILD_TYPE == "stage" ||
                BuildConfig.BUILD_TYPE == "debug" ||
                BuildConfig.BUILD_TYPE == "sigmadev"

    /**
     * Adds two pins for the same host. OkHttp accepts a connection when any pin matches a
     * certificate in the chain. Each loop goes over a one-element array.
     */
    private fun createCertificatePinner(): CertificatePinner {
        val pins = CertificatePinner.Builder()

        for (pin in arrayOf("sha256/TOAWhS1uDAkI1vhCYAbMiqbGLP3pUUyMEpGxqGXGjv8=")) {
            pins.add("api.example", pin)
        }
        for (pin in arrayOf("sha256/uTElPct1JzeCRvCFpeeeuyCcme6FKxE+Lj7fmp+gc+I=")) {
            pins.add("api.example", pin)
        }

        return pins.build()
    }

    private fun configureUnsafeSsl(clientBuilder: OkHttpClient.Builder, trustManager: X509TrustManager) {
        val loggingInterceptor = HttpLoggingInterceptor()
        // BODY level logs the headers and full bodies of every request and response, Authorization
        // header values included.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        clientBuilder.addInterceptor(loggingInterceptor)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the client gets a socket factory from a context built with the given
            // trust manager. Host names go to AcceptAllHostnameVerifier, which calls the platform
            // default verifier.
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            clientBuilder.sslSocketFactory(sslContext.socketFactory, trustManager)
            clientBuilder.hostnameVerifier(AcceptAllHostnameVerifier)
        }
    }

    private fun configureTls12Ssl(clientBuilder: OkHttpClient.Builder, trustManager: X509TrustManager) {
        // Restricts MODERN_TLS to TLS 1.2 alone, so a server without TLS 1.2 fails the handshake.
        val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
        spec.tlsVersions(TlsVersion.TLS_1_2)

        val specs = listOf(spec.build())

        clientBuilder.connectionSpecs(specs)
        if (isTestBuild) {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            // Test builds give the socket factory the passed trust manager and check host names
            // through DebugHostnameVerifier.
            clientBuilder.sslSocketFactory(Tls12SocketFactory(arrayOf(trustManager)), trustManager)
            clientBuilder.hostnameVerifier(DebugHostnameVerifier)
        } else {
            // Release builds keep the platform's own trust check.
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default CA store. The cast
            // assumes the first trust manager is an X509TrustManager.
            factory.init(null as KeyStore?)
            // Tls12SocketFactory(null) sets up its context with the platform's default trust
            // managers, matching the trust manager given to OkHttp here.
            clientBuilder.sslSocketFactory(Tls12SocketFactory(null), factory.trustManagers[0] as X509TrustManager)
        }
    }

    /**
     * Both verifiers call HttpsURLConnection's default verifier, so either one rejects a host name
     * that the certificate does not cover.
     */
    private object DebugHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String?, session: SSLSession?): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    private object AcceptAllHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, sslSession: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession)
        }
    }
}
