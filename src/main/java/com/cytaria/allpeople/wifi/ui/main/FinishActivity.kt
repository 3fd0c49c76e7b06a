/*
 * Shows the result page after a tool screen: from_statu, defaulting to 1, picks the title, the
 * headline, the highlighted summary text and a pos string. Below them, a RecyclerView lists four
 * tool entries whose order is read from and written back to the finishitemIds preference, with the
 * current tool moved last when the saved order is reset. Tapping an entry's fl_list_item opens
 * that tool and closes this page. When both YSky checks pass, an extra type-1 item carrying pos is
 * placed second.
 */
package com.cytaria.allpeople.wifi.ui.main

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.talrevo.base.YSky
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.adapter.FinishAdapter
import com.cytaria.allpeople.wifi.bean.FinishBean
import com.cytaria.allpeople.wifi.ui.base.BaseActivity
import com.cytaria.allpeople.wifi.ui.tool.PhoneCoolingActivity
import com.cytaria.allpeople.wifi.util.SPUtils
import com.cytaria.allpeople.wifi.util.SpanUtils
import com.cytaria.allpeople.wifi.util.StatusBarUtil
import kotlinx.android.synthetic.main.activity_finish.*
import com.source.sdk.core.config.TTSourceConfig
import org.jetbrains.anko.startActivity

class FinishActivity : BaseActivity() {
    /**
     * Created in initView with an empty list; it receives all of its items through a single
     * addData call.
     */
    var finishAdapter: FinishAdapter? = null
    /**
     * Set by the from_statu branch in initView and passed to the type-1 item; it stays null for
     * any value outside 1..6.
     */
    var pos: String? = null
    /**
     * Maps TTSourceConfig.netSpeed to a bandwidth figure by open ranges; for example 30 falls
     * between 20 and 50 and returns 200. Exactly 10, 20, 50 or 100, anything at 150 or above, and
     * anything at or below 0 match no branch and return 0.
     */
    private fun getNet(): Int {
        val netSpeed =
            TTSourceConfig.getInstance().netSpeed
        var speedNum = 0
        if (netSpeed > 0 && netSpeed < 10) {
            speedNum = 50
        } else if (netSpeed > 10 && netSpeed < 20) {
            speedNum = 100
        } else if (netSpeed > 20 && netSpeed < 50) {
            speedNum = 200
        } else if (netSpeed > 50 && netSpeed < 100) {
            speedNum = 500
        } else if (netSpeed > 100 && netSpeed < 150) {
            speedNum = 1000
        }
        return speedNum
    }

    override fun initData() {}
    override fun initView(savedInstanceState: Bundle?) {

        StatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_com_title))
        // A missing extra counts as 1, the deep-clean result; values other than 1..6 leave the
        // views as the layout defines them and leave pos null.
        val from_statu = intent.getIntExtra("from_statu", 1)
        when (from_statu) {
            1 -> {
                tv_common_title.text = "深度清理"
                tv_finish_context.text = "清理完成"
                SpanUtils.with(findViewById(R.id.tv_style_ok)).append("共清理了")
                    .append(TTSourceConfig.getInstance().garbageSize.toString())
                    .setForegroundColor(Color.parseColor("#FFDD56")).append("GB垃圾").create()
                // Each branch ends by choosing the pos string that is later given to the inserted
                // type-1 list item.
                pos = "yAjfg0Gh9PLCTxW7CLS9Fg=="
            }
            2 -> {
                tv_common_title.text = "手机降温"
                tv_finish_context.text = "降温完成"
                SpanUtils.with(findViewById(R.id.tv_style_ok)).append("当前电池温度")
                    .append(TTSourceConfig.getInstance().temperature.toString() + "°C")
                    .setForegroundColor(Color.parseColor("#FFDD56")).create()
                pos = "d1zCoWqYh6EOvaKT4fb9Tw=="
            }
            3 -> {
                tv_common_title.text = "立即加速"
                tv_finish_context.text = "加速完成"
                SpanUtils.with(findViewById(R.id.tv_style_ok)).append("优化后速度")
                    .append("+" + SPUtils.getInstance().getInt("net_speed").toString() + "%")
                    .setForegroundColor(Color.parseColor("#FFDD56")).create()
                pos = "lqOVL7SkMR0F2TIXql6Suw=="
            }
            4 -> {
                tv_common_title.text = "一键省电"
                tv_finish_context.text = "优化完成"
                SpanUtils.with(findViewById(R.id.tv_style_ok)).append("续航时间已延长")
                    .append(TTSourceConfig.getInstance().minutes.toString())
                    .setForegroundColor(Color.parseColor("#FFDD56")).append("分钟").create()
                pos = "L2XNS94zbJaGM2lPyyqX6Q=="
            }
            5 -> {
                tv_common_title.text = "安全测试"
                tv_finish_context.text = "检测完成"
                tv_style_ok.text = "该网络未发生安全隐患"
                pos = "XzS/IMBFzLtVeP9RvrJveg=="
            }
            6 -> {
                tv_finish_context.setTextColor(resources.getColor(R.color.green))
                tv_common_title.text = "网络测速"
                // For a speed of 30 the headline reads 30MB/S and the summary line reads
                // 相当于200MB带宽.
                tv_finish_context.text =
                    TTSourceConfig.getInstance().netSpeed.toString() + "MB/S"
                tv_style_ok.text = "相当于" + getNet() + "MB带宽"
                pos = "w6USpPRuAQBoJbsfyFpfsg=="
            }
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recycle_view.layoutManager = linearLayoutManager
        finishAdapter =
            FinishAdapter(ArrayList<FinishBean>())
        recycle_view.adapter = finishAdapter
        // Only taps on the fl_list_item child react; itemId 1 to 4 open DeepCleanActivity,
        // PhoneCoolingActivity, NowSpeedActivity and PowerSaveActivity in that order and close
        // this page, and any other id does nothing.
        finishAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean = adapter.data[position] as FinishBean
                if (view.id == R.id.fl_list_item) {
                    when (bean.itemId) {
                        1 -> {
                            this@FinishActivity.startActivity<DeepCleanActivity>()
                            finish()
                        }
                        2 -> {
                            this@FinishActivity.startActivity<PhoneCoolingActivity>()
                            finish()
                        }
                        3 -> {
                            this@FinishActivity.startActivity<NowSpeedActivity>()
                            finish()
                        }
                        4 -> {
                            this@FinishActivity.startActivity<PowerSaveActivity>()
                            finish()
                        }
                    }
                }
            }
        })
        iv_com_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        val finishitemIds = SPUtils.getInstance().getString("finishitemIds", "")
        // A missing or empty preference gives an empty list, which always triggers the reset
        // below.
        var listFinishIds = if (finishitemIds.isNullOrEmpty()) {
            ArrayList<String>()
        } else {
            finishitemIds.split(",") as MutableList<String>
        }
        val fromIds: MutableList<FinishBean> = ArrayList()
        // A saved order is kept when it has all four ids. Otherwise the order resets to
        // 1..4. Example: with from_statu 2 it becomes 1,3,4,2, and with 5 or 6 it stays 1,2,3,4.
        if (listFinishIds.size < 4) {
            listFinishIds = mutableListOf<String>("1", "2", "3", "4")
            // 当前功能排到列表末尾
            if (listFinishIds.contains("" + from_statu)) {
                listFinishIds.remove("" + from_statu)
                listFinishIds.add("" + from_statu)
            }
        }
        // Each saved id becomes a type-2 FinishBean in list order; an entry that is not a whole
        // number makes toInt throw.
        for (i in listFinishIds) {
            val finishBean = FinishBean(2)
            finishBean.setItemId(i.toInt())
            fromIds.add(finishBean)
        }

        // When both YSky checks pass, a type-1 bean holding pos goes in at index 1, so the order
        // 1,3,4,2 shows as 1, the extra item, 3, 4, 2.
        if (YSky.getYIsShow() && YSky.isYTagApp()) {
            val nullFinishBean = FinishBean(1)
            nullFinishBean.setPos(pos)
            fromIds.add(1, nullFinishBean)
        }
        finishAdapter?.addData(fromIds)
        // Joins the ids back with commas, for example "1,3,4,2", and saves them; when read back as
        // four entries, later visits keep that order instead of moving the current tool last.
        var toIds = ""
        for (value in listFinishIds) {
            if (toIds.isEmpty()) {
                toIds += value
            } else {
                toIds = toIds + "," + value
            }
        }
        SPUtils.getInstance().put("finishitemIds", toIds)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_finish
    }


    /**
     * Back finishes the page directly and consumes the event, as the title bar's back icon does.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
