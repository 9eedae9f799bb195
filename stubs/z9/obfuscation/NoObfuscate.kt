// Stand-in for the host's obfuscation markers: they only mark classes the host's obfuscator must keep.
package z9.obfuscation

enum class NoObfuscateReason { EXTERNAL }

annotation class NoObfuscate(val reason: NoObfuscateReason)
