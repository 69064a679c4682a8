package com.dalverix.backend.component.backend;

public interface IScheduleProperites {

	/**
	 * get type
	 * @return
	 */
	BackendTypes getType();
	
	/**
	 * 週期
	 * @return
	 */

	int getPeriod();
	
	/**
	 * 關閉等待
	 * @return second
	 */
	default int getCloseTimeout() {
		// Seconds; applies only to implementations that do not override this.
		return 1800;
	}
	
}
