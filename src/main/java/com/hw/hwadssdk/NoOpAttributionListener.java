/*
 * Adjust attribution listener whose callback ignores every attribution change it receives.
 */
package com.hw.hwadssdk;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

class NoOpAttributionListener implements OnAttributionChangedListener {
	@Override public void onAttributionChanged(AdjustAttribution attribution) {}
}
