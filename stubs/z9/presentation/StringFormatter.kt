// Stand-in for the host's formatter: English names only, whatever the language.
package z9.presentation

import z9.om.dev.DevMod

object StringFormatter {
    fun INSTANCE(language: String?) = this

    fun devModToStr(devMod: DevMod) = devMod.name.replace('_', ' ')
}
