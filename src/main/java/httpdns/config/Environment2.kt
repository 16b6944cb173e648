/*
 * Lists the three deployment environments: release, test and dev.
 */
package httpdns.config

enum class Environment {
    RELEASE,
    TEST,
    DEV
}
