/*
 * Gives typed access to every view that the home screen layout needs. inflate parses
 * R.layout.activity_home_main and hands the result to bind, which looks up each required child id
 * in a fixed sequence. When all lookups succeed, bind passes the views to the private constructor,
 * which stores them in final fields. If any id is absent, bind stops at that point and throws, so
 * callers never receive a partly filled binding. getRoot then returns the same root view for the
 * life of the instance.
 */
package com.ixvonex.co.id.mdisujikelayakan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvonex.co.id.mdisujikelayakan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot. Instances come only from the static inflate and bind methods, because the constructor
 * is private. Every public field is therefore non-null once a caller holds a binding.
 */
public final class ActivityHomeMainBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, narrowed to RelativeLayout. The cast happens only in
   * the final constructor call in bind, so a root of another type passes every lookup first and
   * then fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field name follows its resource id with underscores turned into camel case, as bind shows
   * with R.id.action_buttons becoming actionButtons. Ids without underscores keep their spelling
   * exactly, which is why this field starts with an uppercase letter. Renaming an id in the layout
   * changes both the R.id constant and the field that refers to it.
   */
  @NonNull
  public final LinearLayout LinBtnPengajuanAnggota;

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final CardView balanceCard;

  @NonNull
  public final CardView balanceCardData;

  @NonNull
  public final CardView balanceCardNew;

  @NonNull
  public final CardView balanceCardProfil;

  @NonNull
  public final CardView blockRight;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btHideText;

  @NonNull
  public final ImageButton btToggleInfoAdd;

  @NonNull
  public final ImageButton btToggleInfoAddAgt;

  @NonNull
  public final FloatingActionButton btnAddAnggota;

  @NonNull
  public final LinearLayout btnlihatlistanggota;

  @NonNull
  public final LinearLayout btnlihatlistkelompok;

  @NonNull
  public final TextView cabangStaff;

  /**
   * This field is a CircularImageView, while cardLogoNofit just below is a plain ImageView. The
   * two are therefore not interchangeable when code sets images or scale types on them.
   */
  @NonNull
  public final CircularImageView cardLogo;

  @NonNull
  public final ImageView cardLogoNofit;

  @NonNull
  public final LinearLayout framelayoutt;

  @NonNull
  public final FrameLayout framelayoutt22;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final TextView hpStaff;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final CircularImageView imgStaffLapang;

  @NonNull
  public final TextView infoCabangStaffSinkron;

  @NonNull
  public final TextView infoNamaStaffSinkron;

  @NonNull
  public final TextView infoNikStaffSinkron;

  @NonNull
  public final LinearLayout inputTombol;

  @NonNull
  public final LinearLayout inputTombolSinkron;

  @NonNull
  public final TextView jabatanStaff;

  @NonNull
  public final TextView kodeCabangStaff;

  @NonNull
  public final LinearLayout linInfoData;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout lytExpandInfoAdd;

  @NonNull
  public final LinearLayout lytExpandInfoAddAgt;

  @NonNull
  public final TextView namaStaff;

  /**
   * Three separate NestedScrollView fields exist: this one, nestedScrollView and scrollArea. Each
   * has its own id, so scrolling or hiding one of them has no effect on the other two.
   */
  @NonNull
  public final NestedScrollView nestedScrollAgtView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nikStaff;

  @NonNull
  public final LinearLayout recentTransactions;

  /**
   * recyclerView and recyclerView2 are distinct lists looked up by different ids. Each one needs
   * its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollArea;

  @NonNull
  public final HorizontalScrollView scrollbutton;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final LinearLayout sinkronTombol;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersi;

  /**
   * Only bind calls this constructor, and it passes arguments in exactly this order. Several
   * neighbouring parameters share a type, such as the four CardViews or the consecutive TextViews.
   * Swapping two of them in either list would still compile but would wire a field to the wrong
   * view.
   */
  private ActivityHomeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinBtnPengajuanAnggota, @NonNull LinearLayout actionButtons,
      @NonNull CardView balanceCard, @NonNull CardView balanceCardData,
      @NonNull CardView balanceCardNew, @NonNull CardView balanceCardProfil,
      @NonNull CardView blockRight, @NonNull BottomNavigationView bottomNavigation,
      @NonNull Button btHideText, @NonNull ImageButton btToggleInfoAdd,
      @NonNull ImageButton btToggleInfoAddAgt, @NonNull FloatingActionButton btnAddAnggota,
      @NonNull LinearLayout btnlihatlistanggota, @NonNull LinearLayout btnlihatlistkelompok,
      @NonNull TextView cabangStaff, @NonNull CircularImageView cardLogo,
      @NonNull ImageView cardLogoNofit, @NonNull LinearLayout framelayoutt,
      @NonNull FrameLayout framelayoutt22, @NonNull LinearLayout headerSection,
      @NonNull TextView hpStaff, @NonNull ImageView imgAvatar,
      @NonNull CircularImageView imgStaffLapang, @NonNull TextView infoCabangStaffSinkron,
      @NonNull TextView infoNamaStaffSinkron, @NonNull TextView infoNikStaffSinkron,
      @NonNull LinearLayout inputTombol, @NonNull LinearLayout inputTombolSinkron,
      @NonNull TextView jabatanStaff, @NonNull TextView kodeCabangStaff,
      @NonNull LinearLayout linInfoData, @NonNull Button loadMoreButton,
      @NonNull ProgressBar loadingProgressBar, @NonNull LottieAnimationView lottieView,
      @NonNull LinearLayout lytExpandInfoAdd, @NonNull LinearLayout lytExpandInfoAddAgt,
      @NonNull TextView namaStaff, @NonNull NestedScrollView nestedScrollAgtView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView nikStaff,
      @NonNull LinearLayout recentTransactions, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull NestedScrollView scrollArea,
      @NonNull HorizontalScrollView scrollbutton,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull LinearLayout sinkronTombol,
      @NonNull Toolbar toolbar, @NonNull TextView tvVersi) {
    // Each assignment stores a reference to a view in the inflated tree, not a copy. Changes made
    // through a field therefore show on screen directly.
    this.rootView = rootView;
    this.LinBtnPengajuanAnggota = LinBtnPengajuanAnggota;
    this.actionButtons = actionButtons;
    this.balanceCard = balanceCard;
    this.balanceCardData = balanceCardData;
    this.balanceCardNew = balanceCardNew;
    this.balanceCardProfil = balanceCardProfil;
    this.blockRight = blockRight;
    this.bottomNavigation = bottomNavigation;
    this.btHideText = btHideText;
    this.btToggleInfoAdd = btToggleInfoAdd;
    this.btToggleInfoAddAgt = btToggleInfoAddAgt;
    this.btnAddAnggota = btnAddAnggota;
    this.btnlihatlistanggota = btnlihatlistanggota;
    this.btnlihatlistkelompok = btnlihatlistkelompok;
    this.cabangStaff = cabangStaff;
    this.cardLogo = cardLogo;
    this.cardLogoNofit = cardLogoNofit;
    this.framelayoutt = framelayoutt;
    this.framelayoutt22 = framelayoutt22;
    this.headerSection = headerSection;
    this.hpStaff = hpStaff;
    this.imgAvatar = imgAvatar;
    this.imgStaffLapang = imgStaffLapang;
    this.infoCabangStaffSinkron = infoCabangStaffSinkron;
    this.infoNamaStaffSinkron = infoNamaStaffSinkron;
    this.infoNikStaffSinkron = infoNikStaffSinkron;
    this.inputTombol = inputTombol;
    this.inputTombolSinkron = inputTombolSinkron;
    this.jabatanStaff = jabatanStaff;
    this.kodeCabangStaff = kodeCabangStaff;
    this.linInfoData = linInfoData;
    this.loadMoreButton = loadMoreButton;
    this.loadingProgressBar = loadingProgressBar;
    this.lottieView = lottieView;
    this.lytExpandInfoAdd = lytExpandInfoAdd;
    this.lytExpandInfoAddAgt = lytExpandInfoAddAgt;
    this.namaStaff = namaStaff;
    this.nestedScrollAgtView = nestedScrollAgtView;
    this.nestedScrollView = nestedScrollView;
    this.nikStaff = nikStaff;
    this.recentTransactions = recentTransactions;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.scrollArea = scrollArea;
    this.scrollbutton = scrollbutton;
    this.shimmerViewContainer = shimmerViewContainer;
    this.sinkronTombol = sinkronTombol;
    this.toolbar = toolbar;
    this.tvVersi = tvVersi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is not attached to anything. Because no
   * parent is given, the layout root's own width and height attributes do not produce layout
   * params. Whoever adds the root to a container supplies them instead.
   */
  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, because LayoutInflater returns the parent, not the
   * layout's root, when attachToRoot is true. bind needs that root. The parent is still given so
   * that the root's layout params are generated for that container.
   */
  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException on addView. The
    // view is added before bind runs, so if bind then throws for a missing id, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_home_main or an equivalent tree. findChildViewById
   * searches its descendants for each id. When several ids are missing, only the first one reached
   * in this sequence is reported. For example, if both bt_hide_text and tv_versi are absent, the
   * error names bt_hide_text, because its lookup comes earlier.
   */
  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labelled block in which every failed lookup does break missingId and jumps straight to the
    // code after the block. The success path leaves through the return at the end of the block, so
    // the throw below is reached only after a break. The label and the String variable missingId
    // declared later live in separate namespaces and do not clash.
    missingId: {
      id = R.id.LinBtnPengajuanAnggota;
      // ViewBindings.findChildViewById is generic, so the cast to LinearLayout happens at this
      // assignment. A view that carries this id but has another class fails with
      // ClassCastException here, before the null check is reached.
      LinearLayout LinBtnPengajuanAnggota = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnPengajuanAnggota == null) {
        break missingId;
      }

      id = R.id.action_buttons;
      LinearLayout actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.balance_card;
      CardView balanceCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceCard == null) {
        break missingId;
      }

      id = R.id.balance_card_data;
      CardView balanceCardData = ViewBindings.findChildViewById(rootView, id);
      if (balanceCardData == null) {
        break missingId;
      }

      id = R.id.balance_card_new;
      CardView balanceCardNew = ViewBindings.findChildViewById(rootView, id);
      if (balanceCardNew == null) {
        break missingId;
      }

      id = R.id.balance_card_profil;
      CardView balanceCardProfil = ViewBindings.findChildViewById(rootView, id);
      if (balanceCardProfil == null) {
        break missingId;
      }

      id = R.id.blockRight;
      CardView blockRight = ViewBindings.findChildViewById(rootView, id);
      if (blockRight == null) {
        break missingId;
      }

      // A view's class has to match its declared type for the lookup to succeed. For instance, an
      // element with this id that is not a BottomNavigationView breaks the cast at the assignment,
      // not the missing-view path.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bt_hide_text;
      Button btHideText = ViewBindings.findChildViewById(rootView, id);
      if (btHideText == null) {
        break missingId;
      }

      id = R.id.bt_toggle_info_add;
      ImageButton btToggleInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btToggleInfoAdd == null) {
        break missingId;
      }

      id = R.id.bt_toggle_info_add_agt;
      ImageButton btToggleInfoAddAgt = ViewBindings.findChildViewById(rootView, id);
      if (btToggleInfoAddAgt == null) {
        break missingId;
      }

      id = R.id.btn_add_anggota;
      FloatingActionButton btnAddAnggota = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAnggota == null) {
        break missingId;
      }

      id = R.id.btnlihatlistanggota;
      LinearLayout btnlihatlistanggota = ViewBindings.findChildViewById(rootView, id);
      if (btnlihatlistanggota == null) {
        break missingId;
      }

      id = R.id.btnlihatlistkelompok;
      LinearLayout btnlihatlistkelompok = ViewBindings.findChildViewById(rootView, id);
      if (btnlihatlistkelompok == null) {
        break missingId;
      }

      id = R.id.cabang_staff;
      TextView cabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (cabangStaff == null) {
        break missingId;
      }

      id = R.id.card_logo;
      CircularImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.card_logo_nofit;
      ImageView cardLogoNofit = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoNofit == null) {
        break missingId;
      }

      id = R.id.framelayoutt;
      LinearLayout framelayoutt = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutt == null) {
        break missingId;
      }

      id = R.id.framelayoutt22;
      FrameLayout framelayoutt22 = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutt22 == null) {
        break missingId;
      }

      id = R.id.header_section;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.hp_staff;
      TextView hpStaff = ViewBindings.findChildViewById(rootView, id);
      if (hpStaff == null) {
        break missingId;
      }

      // This id is spelled in camel case in the layout, so R.id.imgAvatar and the field have the
      // same name. Compare R.id.img_staff_lapang, which becomes imgStaffLapang.
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_staff_lapang;
      CircularImageView imgStaffLapang = ViewBindings.findChildViewById(rootView, id);
      if (imgStaffLapang == null) {
        break missingId;
      }

      id = R.id.info_cabang_staff_sinkron;
      TextView infoCabangStaffSinkron = ViewBindings.findChildViewById(rootView, id);
      if (infoCabangStaffSinkron == null) {
        break missingId;
      }

      id = R.id.info_nama_staff_sinkron;
      TextView infoNamaStaffSinkron = ViewBindings.findChildViewById(rootView, id);
      if (infoNamaStaffSinkron == null) {
        break missingId;
      }

      id = R.id.info_nik_staff_sinkron;
      TextView infoNikStaffSinkron = ViewBindings.findChildViewById(rootView, id);
      if (infoNikStaffSinkron == null) {
        break missingId;
      }

      id = R.id.input_tombol;
      LinearLayout inputTombol = ViewBindings.findChildViewById(rootView, id);
      if (inputTombol == null) {
        break missingId;
      }

      id = R.id.input_tombol_sinkron;
      LinearLayout inputTombolSinkron = ViewBindings.findChildViewById(rootView, id);
      if (inputTombolSinkron == null) {
        break missingId;
      }

      id = R.id.jabatan_staff;
      TextView jabatanStaff = ViewBindings.findChildViewById(rootView, id);
      if (jabatanStaff == null) {
        break missingId;
      }

      id = R.id.kode_cabang_staff;
      TextView kodeCabangStaff = ViewBindings.findChildViewById(rootView, id);
      if (kodeCabangStaff == null) {
        break missingId;
      }

      id = R.id.linInfoData;
      LinearLayout linInfoData = ViewBindings.findChildViewById(rootView, id);
      if (linInfoData == null) {
        break missingId;
      }

      id = R.id.loadMoreButton;
      Button loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // LottieAnimationView and, further down, ShimmerFrameLayout come from their own libraries.
      // The layout must declare these exact classes, or a subclass of them, for the assignment
      // casts to hold.
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.lyt_expand_info_add;
      LinearLayout lytExpandInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandInfoAdd == null) {
        break missingId;
      }

      id = R.id.lyt_expand_info_add_agt;
      LinearLayout lytExpandInfoAddAgt = ViewBindings.findChildViewById(rootView, id);
      if (lytExpandInfoAddAgt == null) {
        break missingId;
      }

      id = R.id.nama_staff;
      TextView namaStaff = ViewBindings.findChildViewById(rootView, id);
      if (namaStaff == null) {
        break missingId;
      }

      id = R.id.nested_scroll_agt_view;
      NestedScrollView nestedScrollAgtView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollAgtView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nik_staff;
      TextView nikStaff = ViewBindings.findChildViewById(rootView, id);
      if (nikStaff == null) {
        break missingId;
      }

      id = R.id.recent_transactions;
      LinearLayout recentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactions == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerView2 is required just like recyclerView. A layout variant that lacks either list
      // makes bind throw, even if the screen never uses that list.
      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scroll_area;
      NestedScrollView scrollArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollArea == null) {
        break missingId;
      }

      id = R.id.scrollbutton;
      HorizontalScrollView scrollbutton = ViewBindings.findChildViewById(rootView, id);
      if (scrollbutton == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sinkron_tombol;
      LinearLayout sinkronTombol = ViewBindings.findChildViewById(rootView, id);
      if (sinkronTombol == null) {
        break missingId;
      }

      // The field type is the AppCompat Toolbar, not the platform android.widget.Toolbar. A layout
      // that declares the platform class under this id fails the cast here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_versi;
      TextView tvVersi = ViewBindings.findChildViewById(rootView, id);
      if (tvVersi == null) {
        break missingId;
      }

      // Reached only after all the required lookups succeeded. The RelativeLayout cast on rootView
      // is the last check, so the argument order here must stay aligned with the constructor's
      // parameter list. For example, a missing toolbar would produce the message "Missing required
      // view with ID: com.ixvonex.co.id.mdisujikelayakan:id/toolbar" before this point is ever
      // reached.
      return new ActivityHomeMainBinding((RelativeLayout) rootView, LinBtnPengajuanAnggota,
          actionButtons, balanceCard, balanceCardData, balanceCardNew, balanceCardProfil, blockRight,
          bottomNavigation, btHideText, btToggleInfoAdd, btToggleInfoAddAgt, btnAddAnggota,
          btnlihatlistanggota, btnlihatlistkelompok, cabangStaff, cardLogo, cardLogoNofit,
          framelayoutt, framelayoutt22, headerSection, hpStaff, imgAvatar, imgStaffLapang,
          infoCabangStaffSinkron, infoNamaStaffSinkron, infoNikStaffSinkron, inputTombol,
          inputTombolSinkron, jabatanStaff, kodeCabangStaff, linInfoData, loadMoreButton,
          loadingProgressBar, lottieView, lytExpandInfoAdd, lytExpandInfoAddAgt, namaStaff,
          nestedScrollAgtView, nestedScrollView, nikStaff, recentTransactions, recyclerView,
          recyclerView2, scrollArea, scrollbutton, shimmerViewContainer, sinkronTombol, toolbar,
          tvVersi);
    }
    // This runs only after a break, when id holds the first required id that was not found.
    // getResourceName returns the full "package:type/entry" form, so a missing tv_versi is
    // reported as "com.ixvonex.co.id.mdisujikelayakan:id/tv_versi". If the id has no resource
    // entry, this call throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying the prefix and the resource name, joined by concat.
    // Both strings are non-null at this point. Callers that catch this exception get the text
    // through getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
