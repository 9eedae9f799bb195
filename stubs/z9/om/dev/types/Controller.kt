// Stand-in for the host's controller device.
package z9.om.dev.types

import z9.om.api.DevCreationTemplateType
import z9.om.dev.Dev

class ControllerConfig {
    private var language: String? = null
    var devCreationTemplateType: DevCreationTemplateType? = null
    var devInitiatesConnection = true

    fun setLanguage(language: String?) { this.language = language }
}

class Controller : Dev() {
    private val controllerConfig = ControllerConfig()
    var port: Int? = null
    var timeZone: String? = null
    var ignoreDaylightSavings: Boolean? = null

    fun getControllerConfig() = controllerConfig
}
