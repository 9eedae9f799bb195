// Stand-in for the host's biometric formats.
package z9.om.cred.bio

enum class BioFormat { FACE_SUPREMA, FACE_JPEG }
