/*
 * Glide app module that makes Glide load GlideUrl requests as InputStreams through an OkHttpClient
 * taken from the Hilt singleton component. Glide discovers it through the annotation and
 * registerComponents runs while Glide initializes.
 */
package com.gardevel.android.ui.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import java.io.InputStream

import okhttp3.OkHttpClient

@Suppress("unused")
@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    /**
     * Hilt entry point because Glide instantiates this module itself, so constructor or field
     * injection is not available here.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlideModuleEntryPoint {
        fun defaultCommonOkhttpClient(): OkHttpClient
    }

    /**
     * Uses replace rather than append, so the OkHttp loader becomes the only
     * GlideUrl-to-InputStream loader.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Load Glide's URLs through the app's shared OkHttp client
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(EntryPointAccessors.fromApplication(context, GlideModuleEntryPoint::class.java).defaultCommonOkhttpClient())
        )
    }
}
