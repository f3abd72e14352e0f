/*
 * Two names the home screens use for the server's image entry.
 */
package app.home2

/**
 * The home screens name a picture of a home HomePhoto or HomeImage; it is the server's ImageEntry.
 */
typealias HomePhoto = ImageEntry

typealias HomeImage = ImageEntry
