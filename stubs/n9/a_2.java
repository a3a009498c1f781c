// Stand-in for Kotlin's CoroutineSingletons (R8 name).
package n9;

public enum a_2 {
    COROUTINE_SUSPENDED
}
