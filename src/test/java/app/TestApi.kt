package app

import stubs.server.ApiServer

/** The API stand-in, started once per class loader and set as the app's base url before first use. */
object TestApi {
    val server: ApiServer by lazy { ApiServer().also { System.setProperty("api.url", it.start()) } }
}
