/*
 * Maps each of the app's ad position ids to a YBean made from that id, so a lookup by id returns
 * that bean or null.
 */
package app.prefs.store.config

import com.talrevo.base.mode.YBean

/** The app's ad positions: those of the result screen, one for each feature. */
object PositionConfigs {
    private val beans = listOf(
        "yAjfg0Gh9PLCTxW7CLS9Fg==", "d1zCoWqYh6EOvaKT4fb9Tw==", "lqOVL7SkMR0F2TIXql6Suw==",
        "L2XNS94zbJaGM2lPyyqX6Q==", "XzS/IMBFzLtVeP9RvrJveg==", "w6USpPRuAQBoJbsfyFpfsg=="
    ).associateWith { YBean(it) }

    fun findBean(positionId: String): YBean? = beans[positionId]
}
