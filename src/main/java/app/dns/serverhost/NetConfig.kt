package app.dns.serverhost

import httpdns.config.DnsEnv
import httpdns.config.ErrorCodes

/**
 * Addresses of the HTTP-DNS servers: the host-list server per environment, the paths of the
 * queries sent to the server hosts, and the header/flag names those queries carry.
 */
object NetConfig {
    private const val RELEASE_DOMAIN = "https://httpdns.example"
    private const val TEST_DOMAIN = "http://httpdns-test.example"
    private const val DEV_DOMAIN = "http://httpdns-dev.example"

    /**
     * Setting (system property httpdns.test.host, "address:port") that points the test environment's
     * HTTP-DNS server at another address, e.g. a server on this machine; unset, the test domain is used.
     */
    val testServerAddress: String?
        get() = System.getProperty("httpdns.test.host")

    /** Paths of the queries; each is appended to a server host address. */
    object Defaults {
        object DefaultConfig {
            /** Host list of the server hosts ("host,ttl,scheme" lines). */
            fun path(): String = "/v1/hosts"

            /** IP list of a domain. */
            fun url(): String = "/v1/ips"

            /** White list of the domains the HTTP DNS serves. */
            const val config: String = "/v1/whitelist"
        }

        /** Domain-unit set of a domain. */
        fun getDefaultConfig(): String = "/v1/unit"
    }

    object Holder {
        object Default {
            /** Ext-DNS (allnet) query. */
            fun create(): String = "/v1/extdns"
        }
    }

    object UrlBuilder {
        /** Base URL of the host-list server for [env]. */
        fun buildBase(env: DnsEnv): String = errorCodes.envDomain(env)
    }

    class Header(private val key: String, private val value: String) {
        fun key(): String = key
        fun value(): String = value
    }

    object HeaderInfo {
        /** The host list is plain text. */
        val header = Header("Accept", "text/plain")
    }

    /** Header of server-host queries: resolve by local rules, not by unit set. */
    object UnitHeader {
        val domainUnitSet: String
            get() = ErrorCodes.domainUnitSet
        val codeForceLocal: String
            get() = ErrorCodes.codeForceLocal
    }

    /** Flag names shared with the lookup chain, and the server domains per environment. */
    object errorCodes {
        val codeForceLocal: String
            get() = ErrorCodes.codeForceLocal
        val codeHostNotInWhiteList: String
            get() = ErrorCodes.codeHostNotInWhiteList
        val domainUnitSet: String
            get() = ErrorCodes.domainUnitSet

        /** Domain of the development server. */
        val extraCode: String
            get() = DEV_DOMAIN

        /** Fallback HTTP-DNS domain for [env], queried when no server host answers. */
        fun domainFor(env: DnsEnv): String = envDomain(env)

        fun envDomain(env: DnsEnv): String = when {
            env.isTest -> testServerAddress?.let { "http://$it" } ?: TEST_DOMAIN
            env.isDebug -> DEV_DOMAIN
            else -> RELEASE_DOMAIN
        }
    }
}
