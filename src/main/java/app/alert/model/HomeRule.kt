/*
 * HomeRule maps each house-rule constant to a lowercase, hyphenated label string.
 */
package app.alert.model

enum class HomeRule(val label: String) {
    DISABLED_ACCESS("disabled-access"),
    SMOKERS_WELCOMED("smokers-welcome"),
    PETS_WELCOME("pets-welcome"),
    CHILDREN_WELCOME("children-welcome");
}
