/*
 * Pairs each grant type with its wire string.
 */
package auth

enum class GrantType(val value: String) {
	PASSWORD("password"),
	FACEBOOK("http://api.staysite.example/grants/facebook");

	companion object {
		private val lookup = values().associateBy(GrantType::value)
		/**
		 * Unknown strings map to PASSWORD, never to null.
		 */
		fun fromValue(value: String) = lookup[value] ?: PASSWORD
	}
}
