// Stand-in for a future's success/failure callback (made-up name; DispatchRunnable kind 10).
package app.result

interface ResultCallback<T>
{
    fun onSuccess(value: T)

    fun onFailure(error: Throwable)
}
