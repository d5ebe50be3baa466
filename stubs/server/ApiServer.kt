// Stand-in for the app's HTTP API server, which is not here. It serves every endpoint of the
// app's *Api.kt interfaces from in-memory state; the SMS gateway is this console (OTP codes are
// printed) and the address directory is resources/stubs/server/address.json.
package stubs.server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.HttpUrl
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

/** One signed-in person, as the server keeps them. */
class StubUser(val phone: String) {
    var token: String = UUID.randomUUID().toString()
    var status = "auth-no-geo"
    var passport: Map<String, Any?>? = null
    var lang = "uk"
    var address: Map<String, Any?>? = null
    var isolationStart = 0L
    var leaveStart = 0L
    var leaveSeconds = 0L
    var lastPhoto = 0L
    var symptoms: List<String> = emptyList()
    val contacts = mutableListOf<Map<String, Any?>>()
    val photos = mutableListOf<ByteArray>()
    var faceFailures = 0
    /** The face-check mode home hands to the camera: 0 the simple check, 1 and 2 the action modes. */
    var faceActionStatus = 0
}

class ApiServer(private val clock: () -> Long = System::currentTimeMillis) {
    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val anyAdapter = moshi.adapter(Any::class.java)
    private val directory: Map<String, Any?> = mapAdapter.fromJson(
        ApiServer::class.java.getResourceAsStream("address.json")!!.bufferedReader().readText())!!
    private val otps = ConcurrentHashMap<String, String>()
    /** The language each code request asked for, kept as the user's language at sign-in. */
    private val otpLangs = ConcurrentHashMap<String, String>()
    val users = ConcurrentHashMap<String, StubUser>()
    val pushTokens = ConcurrentHashMap<String, String>()
    private val server = MockWebServer()
    /** The url of every request, in the order they came. */
    val requests = CopyOnWriteArrayList<HttpUrl>()

    /** The code last sent to the phone (digits only), as the SMS would carry it. */
    fun otpFor(phone: String): String? = otps[phone]

    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@ApiServer) {
                try {
                    requests += request.requestUrl!!
                    handle(request)
                } catch (e: Exception) {
                    MockResponse().setResponseCode(400).setBody("""{"error":"${e.message}"}""")
                }
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return server.url("/").toString()
    }

    fun stop() = server.shutdown()

    private fun json(code: Int, body: Any?) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(anyAdapter.toJson(body))

    private fun success() = json(200, mapOf("success" to true))

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/")
        val bytes = request.body.readByteArray()
        val body = String(bytes)
        fun bodyMap() = mapAdapter.fromJson(body) ?: emptyMap()
        when ("${request.method} $path") {
            "POST api/v2/auth/otp" -> {
                val phone = (bodyMap()["phone"] as String).filter { it.isDigit() }
                if (phone.length !in 7..15) return json(422, mapOf("error" to "invalid phone"))
                val code = Random.nextInt(1000, 10000).toString()
                otps[phone] = code
                (bodyMap()["lang"] as? String)?.let { otpLangs[phone] = it }
                println("SMS to +$phone: your code is $code")
                return json(200, mapOf("login" to phone))
            }
            "POST api/v1/auth/login" -> {
                val auth = bodyMap()
                val phone = (auth["login"] as String).filter { it.isDigit() }
                val otp = (auth["otp"] as? Double)?.toLong()?.toString()
                if (otp == null || otps[phone] != otp) return json(400, mapOf("error" to "wrong code"))
                otps.remove(phone)
                val user = users.getOrPut(phone) { StubUser(phone) }
                user.token = UUID.randomUUID().toString()
                otpLangs.remove(phone)?.let { user.lang = it }
                return json(200, mapOf("token" to user.token, "needPassportData" to (user.passport == null)))
            }
            "POST api/v2/user/push-token", "POST api/v1/user/huawei-push-token" -> {
                pushTokens[request.getHeader("mobile_uid") ?: ""] = bodyMap()["token"] as String
                return success()
            }
        }
        if (path.startsWith("api/v2/address/")) return address(path.removePrefix("api/v2/address/"), url)
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        val user = users.values.firstOrNull { it.token == token } ?: return json(401, mapOf("error" to "unauthorized"))
        when ("${request.method} $path") {
            "GET api/v2/user" -> return json(200, userJson(user))
            "POST api/v1/user/passport-data" -> user.passport = bodyMap()
            "PUT api/v1/user/lang" -> user.lang = bodyMap()["lang"] as String
            "PUT api/v2/user" -> {
                @Suppress("UNCHECKED_CAST")
                user.address = bodyMap()["address"] as Map<String, Any?>
                user.status = "need-verify"
                return MockResponse().setResponseCode(200)
            }
            "POST api/v1/user/verify/photo", "POST api/v1/user/location-photo" -> {
                val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
                val parts = mutableMapOf<String, ByteArray>()
                MultipartReader(okio.Buffer().write(bytes), boundary).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val name = part.headers["Content-Disposition"]!!.substringAfter("name=\"").substringBefore("\"")
                        parts[name] = part.body.readByteArray()
                    }
                }
                val photo = parts["photo"]
                if (photo == null || photo.isEmpty() || parts["lat"] == null || parts["lng"] == null) return json(422, mapOf("error" to "photo, lat and lng are needed"))
                user.photos.add(photo)
                if (user.isolationStart == 0L) user.isolationStart = clock()
                user.lastPhoto = clock()
                user.status = "ok"
            }
            "POST api/v1/user/verify/decline" -> user.status = "auth-no-geo"
            "POST api/v1/user/faceDetection/failed" -> user.faceFailures++
            "GET api/v1/symptoms" -> return json(200, (directory["symptoms"] as List<*>).map {
                val symptom = it as Map<*, *>
                mapOf("symptomType" to symptom["type"], "name" to (symptom["name"] as Map<*, *>)[user.lang])
            })
            "POST api/v1/user/symptoms" -> {
                @Suppress("UNCHECKED_CAST")
                user.symptoms = bodyMap()["symptoms"] as List<String>
            }
            "GET api/v1/user/symptoms/check" -> return json(200, mapOf("symptomatic" to user.symptoms.isNotEmpty()))
            "POST api/v1/user/contacted-person" -> {
                user.contacts.add(bodyMap())
                return MockResponse().setResponseCode(200)
            }
            "POST api/v1/user/leave/start" -> {
                if (user.status != "ok") return json(409, mapOf("error" to "not at home"))
                user.status = "out"
                user.leaveStart = clock()
                return json(200, userJson(user))
            }
            "POST api/v1/user/leave/end" -> {
                if (user.status == "out") user.leaveSeconds += (clock() - user.leaveStart) / 1000
                user.status = "ok"
                return json(200, userJson(user))
            }
            else -> return json(404, mapOf("error" to "no such endpoint"))
        }
        return success()
    }

    private fun userJson(user: StubUser): Map<String, Any?> {
        val passport = user.passport
        val name = passport?.let { "${it["firstName"]} ${it["lastName"]}" }
        val now = clock()
        val daysGone = if (user.isolationStart == 0L) 0 else ((now - user.isolationStart) / DAY_MS).toInt()
        val daysLeft = (QUARANTINE_DAYS - daysGone).coerceAtLeast(0)
        val status = if (user.status == "ok" && daysLeft == 0 && user.isolationStart != 0L) "finish" else user.status
        // The day's leave allowance in seconds, less what was used, the running walk included.
        val walking = if (status == "out") (now - user.leaveStart) / 1000 else 0
        val leaveLeft = LEAVE_LIMIT_S - user.leaveSeconds - walking
        val verifyDue = if (user.lastPhoto == 0L || status !in listOf("ok", "out")) null else (user.lastPhoto + VERIFY_EVERY_MS - now) / 1000
        return mapOf(
            "daysLeft" to daysLeft, "phone" to user.phone, "status" to status,
            "name" to passport?.get("firstName"), "fullName" to name, "userName" to name,
            "isHard" to false, "faceActionStatus" to user.faceActionStatus,
            "leaveIsolation" to mapOf("leaveDays" to leaveLeft, "totalDays" to LEAVE_LIMIT_S),
            "isolationPlaceTimer" to verifyDue?.let { mapOf("seconds" to it) }
        )
    }

    /** Regions, districts, localities and streets of the data file whose names start with `starts`. */
    private fun address(kind: String, url: okhttp3.HttpUrl): MockResponse {
        val lang = url.queryParameter("lang") ?: "uk"
        val starts = url.queryParameter("starts") ?: ""
        val parent = when (kind) {
            "districts" -> "regionId" to url.queryParameter("regionId")
            "locations" -> "districtId" to url.queryParameter("districtId")
            "streets" -> "locationId" to url.queryParameter("locationId")
            "regions" -> null
            else -> return json(404, mapOf("error" to "no such list"))
        }
        val found = (directory[kind] as List<*>).map { it as Map<*, *> }
            .filter { parent == null || it[parent.first] == parent.second }
            .map { mapOf("_id" to it["id"], "name" to (it["name"] as Map<*, *>)[lang] as String) }
            .filter { (it["name"] as String).startsWith(starts, ignoreCase = true) }
        return json(200, mapOf(kind to found))
    }

    companion object {
        const val QUARANTINE_DAYS = 14
        const val LEAVE_LIMIT_S = 3600L
        private const val VERIFY_EVERY_MS = 24L * 3600 * 1000
        private const val DAY_MS = 24L * 3600 * 1000

        /** Runs the stand-in alone on the given port (default 8089) until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = ApiServer().start(args.firstOrNull()?.toInt() ?: 8089)
            println("API stand-in listening on $url")
            Thread.currentThread().join()
        }
    }
}
