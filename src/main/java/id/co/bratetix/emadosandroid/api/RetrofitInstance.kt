/*
 * Builds two lazily created Retrofit implementations of ApiEndpoint that share one base URL, the
 * Gson converter and a BASIC logging interceptor. They differ only in their OkHttp timeouts.
 * RETROFIT_INSTANCE waits up to 120 seconds each for connect, read and write, and
 * RETROFIT_INSTANCE_PAYMENT waits up to timeout seconds. Each is built on first access and reused
 * for the life of this object.
 */
package id.co.bratetix.emadosandroid.api

import android.content.Context
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitInstance(
    private val cert: String,
    val url: String,
    val context: Context
) {
    private lateinit var keyStore: KeyStore
    /**
     * Seconds used by the payment client only; the value is read once, when that client is first
     * built.
     */
    val timeout = 5


    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build a single client
     * and a single Retrofit proxy.
     */
    val RETROFIT_INSTANCE : ApiEndpoint by lazy{
        val client =  okHttpClientInstance(cert)
        // build throws IllegalArgumentException unless url ends with a slash. Because this runs
        // inside lazy, the error surfaces on first access, not at construction.
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(ApiEndpoint::class.java)
    }
    /**
     * With the 5-second limits, a stalled payment request fails with a timeout exception far
     * sooner than it would on the 120-second client.
     */
    val RETROFIT_INSTANCE_PAYMENT : ApiEndpoint by lazy{
        val client =  okHttpClientInstancePayment(cert)
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(ApiEndpoint::class.java)
    }

    /**
     * Shared by both clients. BASIC logs only the request and response lines, with no headers or
     * bodies.
     */
    private val loggingInterceptor : HttpLoggingInterceptor by lazy{
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }
    private fun okHttpClientInstance (cert: String): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
        return httpClientBuilder.build()
    }
    /**
     * Each call yields a new OkHttpClient with its own connection pool; the lazy initializer keeps
     * that to one client per instance.
     */
    private fun okHttpClientInstancePayment (cert: String): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
        return httpClientBuilder.build()
    }
    private fun createCertificate(trustedCertificateIS: InputStream): SSLContext {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificate = trustedCertificateIS.use {
            certificateFactory.generateCertificate(it)
        }

        val keyStoreType = KeyStore.getDefaultType()
        keyStore = KeyStore.getInstance(keyStoreType).apply {
            load(null, null)
            setCertificateEntry("ca", certificate)
        }
        val trustManagerAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        val tmf = TrustManagerFactory.getInstance(trustManagerAlgorithm)
        tmf.init(keyStore)

        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, tmf.trustManagers, null)
        return sslContext
    }
    private fun systemDefaultTrustManager(keyStore: KeyStore): X509TrustManager {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(keyStore)
            val trustManagers = trustManagerFactory.trustManagers
            check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) { "Unexpected default trust managers:" + trustManagers.contentToString() }
            return trustManagers[0] as X509TrustManager
        } catch (e: GeneralSecurityException) {
            throw AssertionError()
        }
    }
}
