/*
 * These null-tolerant readers over the favorites state drive paging. Any state other than Content,
 * including null, counts as zero loaded homes and a zero total, and never counts as finished. The
 * loaded count also serves as the next request's offset.
 */
@file:JvmName("HomesFavoritesStateKt")

package com.gardevel.android.ui.favorites

import app.home2.HomeResponse

fun HomesFavoritesState?.currentResults(): List<HomeResponse> =
    if (this is HomesFavoritesState.Content) this.favorites else emptyList()

fun HomesFavoritesState?.hasFetchedAll(): Boolean =
    this is HomesFavoritesState.Content && favorites.size == total

fun HomesFavoritesState?.offset(): Int =
    if (this is HomesFavoritesState.Content) this.favorites.size else 0

fun HomesFavoritesState?.total(): Int =
    if (this is HomesFavoritesState.Content) this.total else 0
