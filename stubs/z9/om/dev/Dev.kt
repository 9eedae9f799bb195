// Stand-in for the host's device model.
package z9.om.dev

import z9.om.Account
import z9.om.Node
import z9.om.api.DevCreationTemplateType

enum class DevPlatform { SUPREMA }

enum class DevSubType { IO_CONTROLLER_INTEGRATION }

enum class DevUse { IO_CONTROLLER_SECONDARY }

enum class DevMod(private val devSubType: DevSubType) {
    IO_CONTROLLER_SUPREMA_GSDK_INTEGRATION(DevSubType.IO_CONTROLLER_INTEGRATION);

    fun getDevSubType() = devSubType
}

class DevConfig {
    var devCreationTemplateType: DevCreationTemplateType? = null
}

open class Dev {
    private val devConfig = DevConfig()
    private var physicalParent: Dev? = null
    private var node: Node? = null
    private var account: Account? = null
    var name: String? = null
    var isEnabled = false
    lateinit var devMod: DevMod
    var devSubType: DevSubType? = null
    var devUse: DevUse? = null

    fun getDevConfig() = devConfig

    fun setPhysicalParent(dev: Dev) { physicalParent = dev }

    fun setNode(node: Node) { this.node = node }

    fun setAccount(account: Account?) { this.account = account }
}
