// Stand-in for the host's licence facade. It holds no licence and always refuses.
package z9.license

import z9.om.Account
import z9.om.dev.DevPlatform

object LicenseFacade {
    fun verifyDevPlatform(platform: DevPlatform, account: Account?) {
        throw IllegalStateException("No licence for dev platform " + platform)
    }
}
