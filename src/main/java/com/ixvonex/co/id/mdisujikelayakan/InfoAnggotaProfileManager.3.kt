package com.ixvonex.co.id.mdisujikelayakan

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

// Member profile screen: builds the view pager with its fragment tabs, sets the tab icons and
// colours, and reloads a tab's data when it is selected.
class InfoAnggotaProfileManager : AppCompatActivity() {

    private var viewPagerAdapter: SectionsPagerAdapter? = null
    private var tab_layout: TabLayout? = null

    /**
     * tab_layout and viewPager must already be set; the !! calls throw if either is null.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        viewPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        callFragmentFunction()
        viewPagerAdapter!!.addFragment(FragmentTabsAnggota.newInstance(), "ANGGOTA")
        viewPagerAdapter!!.addFragment(FragmentTabsAnggotaKeluarga.newInstance(), "KELUARGA")
        viewPagerAdapter!!.addFragment(FragmentTabsIndexRumah.newInstance(), "INDEX RUMAH")
        viewPagerAdapter!!.addFragment(FragmentTabsPendapatan.newInstance(), "PENDAPATAN")
        viewPagerAdapter!!.addFragment(FragmentTabsFotoAnggota.newInstance(), "FOTO ANGGOTA")
        viewPagerAdapter!!.addFragment(FragmentTabsFotoKtpAnggota.newInstance(), "FOTO KTP DAN KK")
        viewPagerAdapter!!.addFragment(FragmentTabsTandaTanganAnggota.newInstance(), "TANDA TANGAN")
        viewPagerAdapter!!.addFragment(FragmentTabsRencanaAnggota.newInstance(), "RENCANA BIAYA")
        viewPagerAdapter!!.addFragment(FragmentTabsProdukBiaya.newInstance(), "PRODUK PEMBIAYAAN")
        viewPagerAdapter!!.addFragment(FragmentTabsPPIEntry.newInstance(), "PPI ENTRY")
        viewPagerAdapter!!.addFragment(FragmentTabsAnggotaRiwayatKeluar.newInstance(), "RIWAYAT ANGGOTA KELUAR")

        viewPager!!.adapter = viewPagerAdapter
        // A limit of 10 with 11 pages keeps every page's fragment alive, so values entered on one
        // tab survive switching to any other.
        viewPager.offscreenPageLimit = 10

        // This creates the tabs from the adapter's titles, so it must come after the adapter is
        // set and before the icons are applied.
        tab_layout!!.setupWithViewPager(viewPager)

        val tabIcons = intArrayOf(
            R.drawable.ic_person,
            R.drawable.ic_peoples,
            R.drawable.ic_home_work_outline,
            R.drawable.img_money,
            R.drawable.ic_camera_indoor_outline,
            R.drawable.ic_master_card,
            R.drawable.ic_fact_check,
            R.drawable.img_money,
            R.drawable.app_logo_shop,
            R.drawable.app_logo_news,
            R.drawable.ic_history
        )

        // 0..10 covers 11 tabs, matching the 11 icons. Adding a tab means extending both this
        // range and tabIcons, or tabIcons[i] throws.
        for (i in 0..10) {
            tab_layout!!.getTabAt(i)?.setIcon(tabIcons[i])
        }

        // The first tab starts selected (white); the others start grey
        tab_layout?.getTabAt(0)?.icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        for (i in 1 until tab_layout!!.tabCount) {
            tab_layout?.getTabAt(i)?.icon?.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.grey_20
                ), PorterDuff.Mode.SRC_IN
            )
        }
        tab_layout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

                val selectedIndex = tab.position

                // Positions follow the order of addFragment calls, so index 1 is the KELUARGA tab.
                val selectedFragment = viewPagerAdapter!!.getFragment(selectedIndex)
                if (selectedFragment is FragmentTabsAnggota) {
                    selectedFragment.loadInitialDataFromFragment()
                } else if (selectedFragment is FragmentTabsIndexRumah) {
                    // The callbacks are empty, so the score reload's outcome is ignored here.
                    selectedFragment.getSkorIndexRumah({ }, { })
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon?.setColorFilter(
                    ContextCompat.getColor(
                        this@InfoAnggotaProfileManager,
                        R.color.grey_20
                    ), PorterDuff.Mode.SRC_IN
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else {
            Toast.makeText(applicationContext, item.title, Toast.LENGTH_SHORT).show()
        }
        // After finish() or the toast, the superclass result is still returned.
        return super.onOptionsItemSelected(item)
    }

    private inner class SectionsPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()

        private val mFragmentTitleList: MutableList<String> = ArrayList()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Both lists are appended together so a position indexes the matching fragment and title.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }

        fun getFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    companion object {
        /**
         * Shared across all instances of this screen; reading any field before it is assigned
         * throws UninitializedPropertyAccessException.
         */
        lateinit var totagtkeluarga: String
        lateinit var nik_ktp_dtl: String
        lateinit var kelompok_dtl: String
        lateinit var nama_anggota_dtl: String
        lateinit var no_kartu_keluarga_dtl: String
        lateinit var tempat_lahir_dtl: String
        lateinit var tgl_lahir_dtl: String
        lateinit var status_kawin_dtl: String
        lateinit var nama_ibu_kandung_dtl: String
        lateinit var nama_suami_dtl: String
        lateinit var tgl_bergabung_dtl: String
        lateinit var desa_dtl: String
        lateinit var kecamatan_dtl: String
        lateinit var kabupaten_dtl: String
        lateinit var center_dtl: String
        lateinit var kode_uk_dtl: String
        lateinit var tipe_dtl: String
        lateinit var handphone_dtl: String
    }
}
