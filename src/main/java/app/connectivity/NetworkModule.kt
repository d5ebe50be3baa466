package app.connectivity

import android.os.Build
import app.network.AppVersionInterceptor
import j.f.a.a0
import java.security.SecureRandom
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import o.j0
import o.t
import o.x
import q.b0
import q.f0
import ua.gov.dornezo.quarantine.BuildConfig

/**
 * Each API is built lazily on first access. Each one gets its own client from createRetrofit, but
 * all share one moshi instance.
 */
object NetworkModule {

    private val moshi: a0

    init {
        val builder = a0.a()
        builder.a.add(j.f.a.d0.a.b())
        this.moshi = a0(builder)
    }

    val authApi: AuthApi by lazy { createRetrofit(this).b(AuthApi::class.java) }

    val userApi: UserApi by lazy { createRetrofit(this).b(UserApi::class.java) }

    val verificationApi: VerificationApi by lazy { createRetrofit(this).b(VerificationApi::class.java) }

    val addressApi: AddressApi by lazy { createRetrofit(this).b(AddressApi::class.java) }
    /**
     * language is read only when a client is built. Calling setLanguage after an API's first use
     * does not reach that API's interceptor.
     */
    private var language: String = "PREF_DEF"

    fun setLanguage(language: String) {
        this.language = language
    }

    private fun createRetrofit(networkModule: NetworkModule): f0 {
        val platform = b0.c

        val converterFactories: MutableList<q.j_2.a> = ArrayList()
        val callAdapterFactories = ArrayList<q.e_2.a>()

        Objects.requireNonNull(moshi, "moshi == null")
        converterFactories.add(Objects.requireNonNull(q.k0.a.a(moshi, false, false, false), "factory == null"))
        val baseUrl = t.j(Objects.requireNonNull("https://api.example", "baseUrl == null"))
        // The parsed URL is checked as well, so a null result fails fast with "baseUrl == null".
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        // The base URL's path has to end with an empty segment, i.e. a trailing slash
        val pathSegments = baseUrl.f
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        val callFactory: o.e_2.a
        callFactory = try {
            val client = x.b()

            client.y = o.k0.c_2.d("timeout", 10L, TimeUnit.SECONDS)
            client.A = o.k0.c_2.d("timeout", 10L, TimeUnit.SECONDS)
            client.z = o.k0.c_2.d("timeout", 30L, TimeUnit.SECONDS)

            val trustManager: X509TrustManager = TrustAllX509TrustManager()

            client.a(AppVersionInterceptor(language))
            client.a(ErrorLoggingInterceptor)

            // Below Lollipop, TLS 1.2 is forced first. Test builds then go through
            // configureUnsafeSsl, which only acts from Lollipop on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                networkModule.configureTls12Ssl(client, trustManager)
            }
            // Stage, debug and sigmadev builds get no certificate pinner. Every other build type
            // is pinned.
            if (networkModule.isTestBuild) {
                networkModule.configureUnsafeSsl(client, trustManager)
            } else {
                client.p = networkModule.createCertificatePinner()
            }
            x(client)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        Objects.requireNonNull(Objects.requireNonNull(callFactory, "client == null"), "factory == null")
        val executor = platform.a()
        // Make a defensive copy of the adapters and add the default Call adapter.
        val callAdapterFactoriesCopy: MutableList<q.e_2.a> = ArrayList(callAdapterFactories)

        val defaultCallAdapterFactory = q.k_2(executor)
        // platform and b0.c are the same object, so this check and the one below read the same
        // flag.
        callAdapterFactoriesCopy.addAll(if (b0.c.a) listOf<q.e_2.a>(q.h_2.a, defaultCallAdapterFactory)
        else listOf<q.e_2.a>(defaultCallAdapterFactory))

        // The capacity is the built-in converter, plus the supplied ones, plus one if the flag is
        // set. With one supplied converter and the flag set, that is 1 + 1 + 1 = 3.
        val converterFactoriesCopy: MutableList<q.j_2.a> = ArrayList(1 + converterFactories.size + if (b0.c.a) 1 else 0)
        converterFactoriesCopy.add(q.c_2()) // built-in converter

        // Make a defensive copy of the converters.
        converterFactoriesCopy.addAll(converterFactories)
        // Add the built-in platform converters.
        converterFactoriesCopy.addAll(if (platform.a) listOf<q.j_2.a>(q.x.a) else emptyList())

        return f0(
            callFactory, baseUrl, Collections.unmodifiableList(converterFactoriesCopy),
            Collections.unmodifiableList(callAdapterFactoriesCopy),
            executor, false
        )
    }

    private val isTestBuild: Boolean
        get() = BuildConfig.BUILD_TYPE == "stage" ||
                BuildConfig.BUILD_TYPE == "debug" ||
                BuildConfig.BUILD_TYPE == "sigmadev"

    private fun createCertificatePinner(): o.g_2 {
        val pins = ArrayList<o.g_2.a>()

        // Both pins are registered for the same host. LinkedHashSet drops duplicate entries but
        // keeps insertion order.
        for (pin in arrayOf("sha256/TOAWhS1uDAkI1vhCYAbMiqbGLP3pUUyMEpGxqGXGjv8=")) {
            pins.add(o.g_2.a("api.example", pin))
        }
        for (pin in arrayOf("sha256/uTElPct1JzeCRvCFpeeeuyCcme6FKxE+Lj7fmp+gc+I=")) {
            pins.add(o.g_2.a("api.example", pin))
        }

        return o.g_2(LinkedHashSet(pins), null)
    }

    private fun configureUnsafeSsl(clientBuilder: x.b, trustManager: X509TrustManager) {
        val loggingInterceptor = o.l0.a()
        loggingInterceptor.c = o.l0.a.a_2.BODY
        clientBuilder.a(loggingInterceptor)

        // Below Lollipop, configureTls12Ssl has already set the socket factory, so this block only
        // applies from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            clientBuilder.b(sslContext.socketFactory, trustManager)
            clientBuilder.o_3 = AcceptAllHostnameVerifier
        }
    }

    private fun configureTls12Ssl(clientBuilder: x.b, trustManager: X509TrustManager) {
        val cs = o.j_2.a(o.j_2.g)
        cs.e(j0.TLS_1_2)

        val cs2 = listOf(o.j_2(cs))

        clientBuilder.d_4 = o.k0.c_2.p(cs2)
        // Test builds use the given trust manager. Release builds pass null managers, so the
        // factory uses platform defaults.
        if (isTestBuild) {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            clientBuilder.b(Tls12SocketFactory(arrayOf(trustManager)), trustManager)
            clientBuilder.o_3 = DebugHostnameVerifier
        } else clientBuilder.l = Tls12SocketFactory(null)
    }

    /**
     * Defers to the platform's default host name check and accepts nullable arguments.
     */
    private object DebugHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String?, session: SSLSession?): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    /**
     * Also defers to the platform's default host name check.
     */
    private object AcceptAllHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, sslSession: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession)
        }
    }
}
