/*
 * SSLSocketFactory that hands all work to a factory from a new "TLS" SSLContext and limits each
 * socket it returns to TLSv1.2. Every createSocket overload forwards its arguments unchanged and
 * passes the result through enableTls12. With null managers the context uses the platform's
 * default key managers, trust managers and randomness; otherwise it uses the given trust managers
 * and a new SecureRandom.
 */
package app.connectivity

import java.net.InetAddress
import java.net.Socket
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class Tls12SocketFactory(managers: Array<X509TrustManager>?) : SSLSocketFactory() {

    private val delegate: SSLSocketFactory

    init {
        val context = SSLContext.getInstance("TLS")
        if (managers == null)
            context.init(null, null, null)
        else
            context.init(null, managers, SecureRandom())
        this.delegate = context.socketFactory
    }

    /**
     * Cipher suite lists come straight from the delegate; only the protocols are narrowed.
     */
    override fun getDefaultCipherSuites(): Array<String> = this.delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = this.delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket? = this.delegate.createSocket(s, host, port, autoClose)?.enableTls12()

    override fun createSocket(host: String?, port: Int): Socket? = this.delegate.createSocket(host, port)?.enableTls12()

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket? = this.delegate.createSocket(host, port, localHost, localPort)?.enableTls12()

    override fun createSocket(host: InetAddress?, port: Int): Socket? = this.delegate.createSocket(host, port)?.enableTls12()

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket? = this.delegate.createSocket(address, port, localAddress, localPort)?.enableTls12()

    /**
     * The unconnected socket is restricted before it is connected, so the protocol limit still
     * holds when OkHttp connects it later.
     */
    override fun createSocket(): Socket? = this.delegate.createSocket()?.enableTls12()

    /**
     * Null and non-SSL sockets come back unchanged. Setting enabledProtocols replaces the whole
     * list, so every protocol other than TLSv1.2 is turned off. Per JSSE, the setter throws
     * IllegalArgumentException if the platform does not support TLSv1.2.
     */
    private fun Socket?.enableTls12(): Socket? {
        if (this != null && this is SSLSocket) {
            this.enabledProtocols = arrayOf("TLSv1.2")
        }
        return this
    }
}
