package unnamed

/** Stands in for kotlinx.coroutines.Job as the Kotlin file's joinAllJobs waits for it. */
interface Joinable {
    suspend fun join()
}
