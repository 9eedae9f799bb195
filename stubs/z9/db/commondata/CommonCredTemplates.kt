// Stand-in for the host's common credential templates.
package z9.db.commondata

import z9.om.cred.CredTemplate
import z9.om.cred.bio.BioFormat

object CommonCredTemplates {
    fun BIO(vararg formats: BioFormat) = CredTemplate("BIO_" + formats[0])
}
