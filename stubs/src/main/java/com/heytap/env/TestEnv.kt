// Stand-in for the vendor's test-environment module (com.heytap.env.TestEnv), which is not served by
// any registry. It names the cloud-config test server and its signing key; here both come from system
// properties and are empty when unset (no test server is configured).
package com.heytap.env

object TestEnv {
    @JvmStatic
    fun cloudConfigUrl(): String = System.getProperty("testenv.cloudConfigUrl", "")

    @JvmStatic
    fun cloudConfigSignatureKey(): String = System.getProperty("testenv.cloudConfigSignatureKey", "")
}
