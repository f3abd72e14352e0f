package com.gardevel.android.components.home.view

/**
 * No-op lambda, declared as an `object` so every use shares a single
 * instance.
 **/
private object NoOpAction : () -> Unit {
    /**
     * Intentionally empty; callers that need a non-null action can pass this.
     */
    override fun invoke() {}
}
