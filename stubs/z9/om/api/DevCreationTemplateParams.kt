// Stand-in for the host's API types: template types and their params (a type only, nothing else to apply).
package z9.om.api

import org.hibernate.Session
import z9.om.dev.Dev

enum class DevCreationTemplateType { IO_CONTROLLER_SUPREMA_GSDK_INTEGRATION, IO_CONTROLLER_SP_CORE }

class DevCreationTemplateParams(private val type: DevCreationTemplateType) {
    fun getType() = type

    fun applyTo(dev: Dev, session: Session) {}
}
