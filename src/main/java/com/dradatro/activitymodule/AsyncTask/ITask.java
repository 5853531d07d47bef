package com.dradatro.activitymodule.AsyncTask;

/**
 * before() runs off the UI thread; after() and exception() run on it.
 */
public interface ITask<Params, Progress, Result> {
	Result before(Params... params) throws Exception;

	void after(Result result);

	/**
	 * Takes no argument, so the cause of the failure is not passed on.
	 */
	void exception();
}
