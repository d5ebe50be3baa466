package app.connectivity

import java.io.IOException
import o.f0
import o.u
import ua.gov.dornezo.quarantine.DiiaAtHomeApp

object ErrorLoggingInterceptor : u {
    @Throws(IOException::class)
    override fun a(chain: u.a): f0 {
        // Only the concrete chain type is accepted. Any other chain throws ClassCastException.
        val realChain = chain as o.k0.f.f
        val request = realChain.f
        val response = realChain.a(request)

        val responseCode = response.h
        // Any code other than 200, including 204, is logged as non-fatal. The response is returned
        // unchanged.
        if (responseCode != 200) {
            e.a.a.a.t0.m.j1.a.p0(DiiaAtHomeApp.instance, "NON-FATAL",
                    "${e.a.a.a.t0.m.j1.a.H(request.a_5.i, request.b)}   $responseCode: ${request.a_5} --- ${response.i}"
            )
        }

        return response
    }
}
