/*
 * Records a new bookkeeping entry or edits an existing one. A calculator-style keypad builds the
 * amount, a two-tab pager chooses outlay or income, a date picker sets the date, and the pager's
 * fragments hand back the chosen subject through sendDataToActivity. initData reads the "type"
 * extra ("1" for a new entry, "2" for an edit that carries a BillDetailsBean) and seeds the
 * subject, amount, date and starting tab. After that, onCLick dispatches every keypad and button
 * press, and showNum keeps tvPrice equal to the committed operands plus the one being typed. Save
 * checks subjectId and the shown amount, then asks the presenter to insert or update.
 */
package com.norbevo.bookkeeping.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbevo.bookkeeping.R;
import com.norbevo.bookkeeping.bean.response.BillDetailsBean;
import com.norbevo.bookkeeping.bean.response.SubjectListBean;
import com.norbevo.bookkeeping.injector.components.DaggerMakeNoteComponent;
import com.norbevo.bookkeeping.injector.modules.MakeNoteModule;
import com.norbevo.bookkeeping.presenter.impl.MakeNotePresenterImpl;
import com.norbevo.bookkeeping.ui.activity.base.BaseActivity;
import com.norbevo.bookkeeping.ui.fragment.MakeNoteFragment;
import com.norbevo.bookkeeping.ui.view.MakeNoteView;
import com.norbevo.bookkeeping.utils.DateUtil;
import com.norbevo.bookkeeping.utils.SoftKeyboardUtil;
import com.norbevo.bookkeeping.utils.ToastUtils;
import com.norbevo.bookkeeping.widget.ResizableImageView;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MakeNoteActivity extends BaseActivity<MakeNotePresenterImpl> implements
    MakeNoteView, MakeNoteFragment.SendDataToActivityListener {

  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.et_description)
  EditText etDescription;
  @BindView(R.id.riv_icon)
  ResizableImageView rivIcon;
  @BindView(R.id.riv_right)
  ResizableImageView rivRight;
  @BindView(R.id.layout_tab)
  TabLayout layoutTab;
  @BindView(R.id.vp_tab)
  ViewPager vpTab;
  @BindView(R.id.btn_save)
  Button btnSave;

  /**
   * Operands committed with the add key, each kept as a decimal string; showNum adds them to
   * editNum to get the displayed total.
   */
  private List<String> editNumList;
  private BigDecimal amount;
  /**
   * False while the outlay tab (position 0) is active, true for the income tab (position 1).
   */
  private boolean incomeOrOutlay;
  /**
   * editNum is the operand being typed, where "0" means nothing typed yet; showNum is the last
   * total written to tvPrice.
   */
  private String showNum = "0";
  private String editNum = "0";
  /**
   * Date string shown in tvDate, used to seed the picker and sent to the presenter on save.
   */
  private String makeNoteDate;


  private MakeNoteFragment outlayFragment;
  private MakeNoteFragment incomeFragment;
  private List<Fragment> fragments;
  private List<String> titleList;
  /**
   * "1" means a new entry and "2" means edit detailsBean; with any other value save does nothing.
   */
  private String type;
  private BillDetailsBean detailsBean;
  /**
   * Stays empty until an edit or a fragment supplies it, and save refuses to run while it is
   * empty.
   */
  private String subjectId;
  private String icon;

  @Override
  protected void initInjector() {
    DaggerMakeNoteComponent.builder()
        .applicationComponent(getAppComponent())
        .makeNoteModule(new MakeNoteModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_make_note;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    back();
    editNumList = new ArrayList<>();
    titleList = new ArrayList<>();
    fragments = new ArrayList<>();
    // The inherited back button and title are hidden so the tab strip takes their place in the
    // header.
    layoutBack.setVisibility(View.GONE);
    tvTitle.setVisibility(View.GONE);
    layoutTab.setVisibility(View.VISIBLE);
    rivRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_close));
    type = getIntent().getStringExtra("type");
    detailsBean = (BillDetailsBean) getIntent().getSerializableExtra("detailsBean");
    // Both pages get the same type and bean; the tab listener later tells each one which side it
    // is through getState.
    outlayFragment = new MakeNoteFragment(type, detailsBean);
    incomeFragment = new MakeNoteFragment(type, detailsBean);
    fragments.add(outlayFragment);
    fragments.add(incomeFragment);
    titleList.add("支出");
    titleList.add("收入");
    // Index 0 is outlay and index 1 is income in both fragments and titleList, and the tab
    // listener relies on that order.
    vpTab.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override
      public int getCount() {
        return fragments.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return titleList.get(position);
      }
    });
    layoutTab.setupWithViewPager(vpTab);
    layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // The tab position sets the flag and recolours the amount and save button: red for outlay,
        // green for income.
        if (tab.getPosition() == 0) {
          incomeOrOutlay = false;
          outlayFragment.getState(incomeOrOutlay);
          tvPrice.setTextColor(getResources().getColor(R.color.red));
          btnSave.setBackgroundResource(R.drawable.selector_button_click_outlay);
        } else if (tab.getPosition() == 1) {
          incomeOrOutlay = true;
          incomeFragment.getState(incomeOrOutlay);
          tvPrice.setTextColor(getResources().getColor(R.color.green));
          btnSave.setBackgroundResource(R.drawable.selector_button_click_income);
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // A new entry starts on outlay with today's date. In an edit, use_type 0 opens the income tab
    // and 1 opens the outlay tab.
    if ("1".equals(type)) {
      incomeOrOutlay = false;
      makeNoteDate = DateUtil.getYearMonthDay(DateUtil.timestamp());
      vpTab.setCurrentItem(0);
    } else if ("2".equals(type)) {
      subjectId = detailsBean.getAccounting_subject_id();
      tvName.setText(detailsBean.getSubject_name());
      if (detailsBean.getUse_type() == 0) {
        incomeOrOutlay = true;
        vpTab.setCurrentItem(1);
      } else if (detailsBean.getUse_type() == 1) {
        incomeOrOutlay = false;
        vpTab.setCurrentItem(0);
      }
      etDescription.setText(detailsBean.getDescription());
      // stripTrailingZeros plus toPlainString turns 12.50 into "12.5" and keeps 100 as "100"
      // instead of "1E+2".
      tvPrice.setText(detailsBean.getAmount().stripTrailingZeros().toPlainString());
      makeNoteDate = detailsBean.getDate_time();
      // Seeding editNum with the saved amount lets the keypad keep editing it; editNumList is
      // empty, so the total equals this value.
      editNum = detailsBean.getAmount().stripTrailingZeros().toPlainString();
    }
    tvDate.setText(makeNoteDate);
    // Asks the presenter for the subject list; the result comes back through subjectList.
    getP().subjectList();
  }

  @OnClick({
      R.id.riv_right,
      R.id.tv_date,
      R.id.btn_one,
      R.id.btn_two,
      R.id.btn_three,
      R.id.btn_four,
      R.id.btn_five,
      R.id.btn_six,
      R.id.btn_seven,
      R.id.btn_eight,
      R.id.btn_nine,
      R.id.btn_zero,
      R.id.btn_spot,
      R.id.btn_add,
      R.id.btn_delete,
      R.id.btn_clear,
      R.id.btn_save
  })
  protected void onCLick(View view) {
    switch (view.getId()) {
      case R.id.riv_right:
        finish();
        break;
      case R.id.tv_date:
        // The keyboard opened by the description field is hidden first so it does not cover the
        // picker.
        SoftKeyboardUtil.hideSoftKeyboard(context);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context,
            new OnTimeSelectListener() {
              @Override
              public void onTimeSelect(Date date, View v) {
                makeNoteDate = DateUtil.dateToString(date);
                tvDate.setText(makeNoteDate);
              }
            });
        // The picker opens on the current date, and a selection rewrites both makeNoteDate and its
        // label.
        timePickerBuilder.setDate(DateUtil.stringToCalendar(makeNoteDate));
        timePickerBuilder.build().show();
        break;
      case R.id.btn_one:
        showNum("1");
        break;
      case R.id.btn_two:
        showNum("2");
        break;
      case R.id.btn_three:
        showNum("3");
        break;
      case R.id.btn_four:
        showNum("4");
        break;
      case R.id.btn_five:
        showNum("5");
        break;
      case R.id.btn_six:
        showNum("6");
        break;
      case R.id.btn_seven:
        showNum("7");
        break;
      case R.id.btn_eight:
        showNum("8");
        break;
      case R.id.btn_nine:
        showNum("9");
        break;
      case R.id.btn_zero:
        showNum("0");
        break;
      case R.id.btn_spot:
        // Each operand gets at most one decimal point; "0" followed by the point becomes "0.".
        if (!editNum.contains(".")) {
          showNum(".");
        }
        break;
      case R.id.btn_add:
        // Add moves the typed operand into the list and starts a new one. With nothing typed it
        // does nothing, and the display stays the same because the total has not changed.
        if (!"0".equals(editNum)) {
          editNumList.add(editNum);
          editNum = "0";
        }
        break;
      case R.id.btn_delete:
        // Delete trims the typed operand. When nothing is typed, it pops the last committed
        // operand and reopens it minus its last character: ["12","5"] becomes ["12"] with editNum
        // "0", while ["12"] becomes [] with editNum "1".
        if (!"0".equals(editNum)) {
          if (editNum.length() > 1) {
            editNum = editNum.substring(0, (editNum.length() - 1));
          } else {
            editNum = "0";
          }
        } else {
          if (editNumList.size() > 0) {
            int position = editNumList.size() - 1;
            String num = editNumList.get(position);
            if (num.length() > 1) {
              editNum = num.substring(0, (num.length() - 1));
            }
            editNumList.remove(position);
          }
        }
        // An empty input appends nothing and only recomputes the shown total.
        showNum("");
        break;
      case R.id.btn_clear:
        editNum = "0";
        editNumList.clear();
        // With editNum "0" and input "0", showNum keeps editNum at "0", so the display resets to
        // "0".
        showNum("0");
        break;
      case R.id.btn_save:
        if (TextUtils.isEmpty(subjectId)) {
          ToastUtils.showToastAtCenter("请先添加记账科目");
          return;
        }
        // The amount comes from the displayed total, so it includes every committed operand.
        amount = new BigDecimal(tvPrice.getText().toString().trim());
        // Zero is rejected, and so is anything above 9999999; exactly 9999999 is allowed.
        if (amount.compareTo(BigDecimal.ZERO) == 0) {
          ToastUtils.showToastAtCenter("请输入记账金额");
          return;
        } else if (amount.compareTo(new BigDecimal("9999999")) > 0) {
          ToastUtils.showToastAtCenter("金额最大为9999999");
          return;
        }
        // The type chooses the call, and an update also passes the id of the entry being edited.
        if ("1".equals(type)) {
          getP().bookOutInInsert(subjectId, makeNoteDate, amount,
              etDescription.getText().toString().trim());
        } else if ("2".equals(type)) {
          getP().bookOutInUpdate(detailsBean.getAccount_book_out_in_id(), subjectId, makeNoteDate,
              amount,
              etDescription.getText().toString().trim());
        }
        break;
    }
  }

  // Appends a keypad input to the current operand and shows the running total.
  private void showNum(String s) {
    // After two decimal places every further input is refused: "3.14" plus "1" shows a toast and
    // changes nothing. "1." splits into one part, so it passes.
    if (editNum.contains(".") && editNum.split("\\.").length == 2 && editNum.split("\\.")[1]
        .length() > 1) {
      ToastUtils.showToastAtCenter("最多输入两位小数");
      return;
    }
    // A digit replaces the placeholder "0" ("0" then "7" gives "7"), while the point is appended
    // ("0."). Empty input leaves editNum as it is.
    if ("0".equals(editNum) && !".".equals(s) && !TextUtils.isEmpty(s)) {
      editNum = s;
    } else {
      editNum += s;
    }
    // The total is the sum of committed operands plus the current one, e.g. ["12","3.5"] with
    // editNum "2" shows 17.5.
    BigDecimal editNumSum = BigDecimal.ZERO;
    for (int i = 0; i < editNumList.size(); i++) {
      editNumSum = editNumSum.add(new BigDecimal(editNumList.get(i)));
    }
    if (TextUtils.isEmpty(editNum)) {
      showNum = editNumSum.stripTrailingZeros().toPlainString();
    } else {
      showNum = editNumSum.add(new BigDecimal(editNum)).stripTrailingZeros().toPlainString();
    }
    // A just-typed point is kept visible. "5." alone parses to 5 and is shown as "5.", but with
    // ["1.5"] committed the total "6.5" already has a point, so none is added.
    if (editNum.endsWith(".") && !showNum.contains(".")) {
      tvPrice.setText(showNum + ".");
    } else {
      tvPrice.setText(showNum);
    }
  }

  /**
   * Every close, including the close icon, uses the top fade animation pair.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.fade_in_top, R.anim.fade_out_top);
  }

  @Override
  public void subjectList(SubjectListBean subjectListBean) {

  }

  @Override
  public void sendDataToActivity(String id, String name, String icon) {
    subjectId = id;
    this.icon = icon;
    tvName.setText(name);
    showIcon(icon);
  }

  /**
   * An empty icon URL falls back to the default category drawable, which is also Glide's
   * placeholder while a URL loads.
   */
  private void showIcon(String icon) {
    if (!TextUtils.isEmpty(icon)) {
      Glide.with(context)
          .load(icon)
          .skipMemoryCache(false)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .dontAnimate()
          .placeholder(R.mipmap.ic_bill_classification)
          .into(rivIcon);
    } else {
      rivIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_bill_classification));
    }
  }
}
