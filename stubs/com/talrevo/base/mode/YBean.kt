// Stand-in for the talrevo ad SDK's ad position (the SDK is not served).
package com.talrevo.base.mode

class YBean(val positionId: String)
