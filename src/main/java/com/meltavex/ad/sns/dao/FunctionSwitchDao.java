/*
 * Declares a single keyless read of the FunctionSwitch record.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.FunctionSwitch;

public interface FunctionSwitchDao{
	
	public FunctionSwitch getFunctionSwitch();
}
