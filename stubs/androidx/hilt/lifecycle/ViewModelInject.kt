// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject, which no registry here
// serves: the annotation alone, as no annotation processor runs.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject
