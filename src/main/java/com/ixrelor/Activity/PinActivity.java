/*
 * Shows a numeric keypad screen and decides what a four-digit PIN unlocks. Every keypad key
 * reaches onClick, which adds digits to binding.pinView through setTextToPinView, removes the last
 * digit through deleteTextToPinView, or calls submit. submit branches on the stored LOGINORSIGNUP
 * value and on SharedPreferenceUtil.isLoginModeAvailable(). A first-time signup stores the PIN
 * locally. A signup that has a login mode checks the PIN with AppUtil.isPINValid. Any other mode
 * compares it with the stored PINNUMBER, or asks the server through validatePIN when none is
 * stored. Success paths start ProfileCreatedActivity or DashBoardActivity, finish this screen, and
 * forward the ComeFrom extra to the dashboard.
 */
package com.ixrelor.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.Model.ValidatePINResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ActivityPinBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the one click listener for every keypad key, the fingerprint row, the back icon and the
 * contact text, so all input arrives through the switch in onClick.
 */
public class PinActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityPinBinding binding;
    Context context;
    /**
     * Holds only the most recently pressed digit, which is appended to pinView. The entered PIN
     * itself lives in pinView's text, so clearing this field does not erase the entry.
     */
    String PINText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field so the anonymous Retrofit callback in validatePIN can build intents and
        // toasts with this activity.
        context = this;
        // Initialises the preference helper before the getAppPreferences reads later in this
        // method and in the click handlers.
        SharedPreferenceUtil.initAppPref(this);
        // Status-bar colouring needs API 21; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        // Inflates the layout through data binding; all later view access goes through binding, so
        // no view work can come before this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin);
        binding.llUsingFp.setOnClickListener(this);
        binding.virtualKeypad.tvOne.setOnClickListener(this);
        binding.virtualKeypad.tvTwo.setOnClickListener(this);
        binding.virtualKeypad.tvThree.setOnClickListener(this);
        binding.virtualKeypad.tvFour.setOnClickListener(this);
        binding.virtualKeypad.tvFive.setOnClickListener(this);
        binding.virtualKeypad.tvSix.setOnClickListener(this);
        binding.virtualKeypad.tvSeven.setOnClickListener(this);
        binding.virtualKeypad.tvEight.setOnClickListener(this);
        binding.virtualKeypad.tvNine.setOnClickListener(this);
        binding.virtualKeypad.tvDelete.setOnClickListener(this);
        binding.virtualKeypad.tvZero.setOnClickListener(this);
        binding.virtualKeypad.tvEnter.setOnClickListener(this);
        // The back icon sits inside the included action bar, so it is looked up by id instead of
        // through a generated binding field.
        binding.llActionBar.findViewById(R.id.ivBack).setOnClickListener(this);
        // The fingerprint row gets a listener but is then hidden, and an invisible view receives
        // no clicks, so its case in onClick does not fire while it stays invisible.
        binding.llUsingFp.setVisibility(View.INVISIBLE);
        AppUtil.setMediumTypeface(binding.tvEnterPin);
        AppUtil.setMediumTypeface(binding.tvloginusing);
        AppUtil.setMediumTypeface(binding.tvIssueContact);
        AppUtil.setMediumTypeface(binding.tvEnterPinFsrtTime);
        String pin = SharedPreferenceUtil.getAppPreferences().getString(Constants.PINNUMBER, "");
        // First-time signup means signup is recorded and no login mode is available yet.
        // setTextToPinView and submit repeat the same test. Here it swaps the standard heading for
        // the first_time_enter_pin text rendered from HTML.
        if (SharedPreferenceUtil.getAppPreferences().getString(Constants.LOGINORSIGNUP, "").equalsIgnoreCase(Constants.SIGNUP) &&
                !SharedPreferenceUtil.isLoginModeAvailable()) {
            String html = getString(R.string.first_time_enter_pin);
            binding.tvEnterPinFsrtTime.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.tvEnterPin.setVisibility(View.GONE);
            binding.tvEnterPinFsrtTime.setVisibility(View.VISIBLE);
        }
        // The issue text is rendered from HTML and made clickable below; a click calls
        // AppUtil.contactUs.
        binding.tvIssueContact.setText(HtmlCompat.fromHtml(getString(R.string.issue_text), HtmlCompat.FROM_HTML_MODE_LEGACY));

        binding.tvIssueContact.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; an id not listed here does nothing.
        switch (v.getId()) {
            case R.id.llUsingFp:
                startActivity(new Intent(context, FingerPrintActivity.class));
                finish();
                break;
            // Delete removes one digit from pinView per press, not the whole entry. Resetting
            // PINText only clears the last-digit buffer.
            case R.id.tvDelete:
                PINText = "";
                deleteTextToPinView();
                break;
            case R.id.tvThree:
                setTextToPinView("3");
                break;
            case R.id.tvFour:
                setTextToPinView("4");
                break;
            case R.id.tvFive:
                setTextToPinView("5");
                break;
            case R.id.tvSix:
                setTextToPinView("6");
                break;
            case R.id.tvSeven:
                setTextToPinView("7");
                break;
            case R.id.tvEight:
                setTextToPinView("8");
                break;
            case R.id.tvNine:
                setTextToPinView("9");
                break;
            case R.id.tvTwo:
                setTextToPinView("2");
                break;
            case R.id.tvOne:
                setTextToPinView("1");
                break;
            case R.id.tvZero:
                setTextToPinView("0");
                break;
            // Enter submits only when pinView holds exactly four characters; with three digits it
            // shows the incorrect_pin toast instead. Outside first-time signup, typing the fourth
            // digit already calls submit. In first-time signup, typing never submits, so Enter is
            // the way to finish there.
            case R.id.tvEnter:
                PINText = "";
                if (binding.pinView.getText().length() == 4)
                    submit();
                else
                    AppUtil.Toast(context, MainApplication.getCurrentContext().getString(R.string.incorrect_pin));
                break;
            case R.id.tvIssueContact:
                AppUtil.contactUs();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    /**
     * Appends one digit to pinView. In first-time signup it only appends and waits for Enter. In
     * every other mode it appends while fewer than four trimmed characters are present and submits
     * once the length reaches four. For example, pressing 1, 2, 3, 4 submits on the 4 with pinView
     * holding "1234".
     */
    private void setTextToPinView(String digit) {
        if (SharedPreferenceUtil.getAppPreferences().getString(Constants.LOGINORSIGNUP, "").equalsIgnoreCase(Constants.SIGNUP) &&
                !SharedPreferenceUtil.isLoginModeAvailable()) {
            PINText = digit;
            binding.pinView.setText(binding.pinView.getText() + PINText);
        } else {
            // This length guard keeps further presses from growing the entry past four digits.
            if (binding.pinView.getText().toString().trim().length() < 4) {
                PINText = digit;
                binding.pinView.setText(binding.pinView.getText() + PINText);
            }
            // Checked after the append so the fourth digit triggers submission at once. A press
            // that arrives while four digits are already shown appends nothing but calls submit
            // again.
            if (binding.pinView.getText().length() == 4)
                submit();
        }
    }

    /**
     * Routes the entered PIN by mode. Each success path opens the next screen only while
     * MainApplication's current context is still this activity, so a late press or response does
     * not launch a screen from elsewhere.
     */
    private void submit() {
        // First-time signup: the entered text is stored as PINNUMBER with no check, and the
        // profile-created screen follows.
        if (SharedPreferenceUtil.getAppPreferences().getString(Constants.LOGINORSIGNUP, "").equalsIgnoreCase(Constants.SIGNUP) &&
                !SharedPreferenceUtil.isLoginModeAvailable()) {
            SharedPreferenceUtil.getAppEditor().putString(Constants.PINNUMBER, binding.pinView.getText().toString());
            // The stored value is what the last branch below compares against on later unlocks.
            SharedPreferenceUtil.savePref();
            if ((Activity) MainApplication.getCurrentContext() instanceof PinActivity) {
                startActivity(new Intent(context, ProfileCreatedActivity.class));
                finish();
            }
        } else if (SharedPreferenceUtil.getAppPreferences().getString(Constants.LOGINORSIGNUP, "").equalsIgnoreCase(Constants.SIGNUP) &&
                SharedPreferenceUtil.isLoginModeAvailable()) {
            if (AppUtil.isPINValid(binding.pinView.getText().toString())) {
                if ((Activity) MainApplication.getCurrentContext() instanceof PinActivity) {
                    startActivity(new Intent(context, ProfileCreatedActivity.class));
                    finish();
                }
            } else
                AppUtil.Toast(context, MainApplication.getCurrentContext().getString(R.string.incorrect_pin));

        } else {
            // Any other mode: with a stored PIN, the comparison is local and case-insensitive;
            // with none stored, the check goes to the server.
            if (!SharedPreferenceUtil.getAppPreferences().getString(Constants.PINNUMBER, "").isEmpty()) {
                if (SharedPreferenceUtil.getAppPreferences().getString(Constants.PINNUMBER, "").equalsIgnoreCase(binding.pinView.getText().toString())) {
                    if ((Activity) MainApplication.getCurrentContext() instanceof PinActivity) {
                        Intent i = new Intent(context, DashBoardActivity.class);
                        if (getIntent() != null) {
                            // ComeFrom falls back to DefaultNotificationId when the extra is
                            // absent. Each listed constant is copied unchanged to the dashboard
                            // intent, and any other value is replaced by DefaultNotificationId.
                            // For example, a start with ComeFrom equal to
                            // Constants.VaccinationNotification forwards that same value, while an
                            // unlisted value forwards DefaultNotificationId. validatePIN repeats
                            // this list, so a new id must be added to both chains or the dashboard
                            // receives the default.
                            int comeFrom = getIntent().getIntExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
                            if (comeFrom == Constants.DevAss) {
                                i.putExtra(Constants.ComeFrom, Constants.DevAss);
                            } else if (comeFrom == Constants.MemberSelectorNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.MemberSelectorNotification);
                            } else if (comeFrom == Constants.VaccinationNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.VaccinationNotification);
                            } else if (comeFrom == Constants.AddBabyNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.AddBabyNotification);
                            } else if (comeFrom == Constants.AddMemberNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.AddMemberNotification);
                            } else if (comeFrom == Constants.AddPetNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.AddPetNotification);
                            } else if (comeFrom == Constants.TimelineNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.TimelineNotification);
                            } else if (comeFrom == Constants.HealthCardNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.HealthCardNotification);
                            } else if (comeFrom == Constants.ExpertPanelNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.ExpertPanelNotification);
                            } else if (comeFrom == Constants.GrowthNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.GrowthNotification);
                            } else if (comeFrom == Constants.MaatriCareNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.MaatriCareNotification);
                            } else if (comeFrom == Constants.InvoiceListingNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.InvoiceListingNotification);
                            } else if (comeFrom == Constants.OpenVitalNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.OpenVitalNotification);
                            } else if (comeFrom == Constants.UpdateAddressNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.UpdateAddressNotification);
                            } else if (comeFrom == Constants.OpenMaatriBadgesNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.OpenMaatriBadgesNotification);
                            } else if (comeFrom == Constants.OpenAllReportNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.OpenAllReportNotification);
                            } else if (comeFrom == Constants.HomeNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.HomeNotification);
                            }else if (comeFrom == Constants.OpenSurveyMenuNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.OpenSurveyMenuNotification);
                            }else if (comeFrom == Constants.PurchageVitalPackateNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.PurchageVitalPackateNotification);
                            }else if (comeFrom == Constants.UpgradeToVitalNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.UpgradeToVitalNotification);
                            }else if (comeFrom == Constants.LearningDificalityNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.LearningDificalityNotification);
                            } else if (comeFrom == Constants.AdultVaccinationNotification) {
                                i.putExtra(Constants.ComeFrom, Constants.AdultVaccinationNotification);
                            }   else {
                                i.putExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
                            }
                        } else {
                            i.putExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
                        }

                        // The dashboard starts and this screen finishes, so back navigation from
                        // the dashboard does not return to the PIN pad.
                        startActivity(i);
                        finish();
                    }
                } else {
                    // A mismatch leaves pinView's four digits in place and only shows the
                    // incorrect_pin toast.
                    AppUtil.Toast(context, MainApplication.getCurrentContext().getString(R.string.incorrect_pin));
                }
            } else {
                // No local PIN is stored, so the server decides.
                validatePIN();
            }
        }
    }

    /**
     * Sends userId and the entered PIN to the main service with Retrofit's enqueue, so the result
     * arrives later in a callback, not on return. A progress overlay covers rlMain until the call
     * answers or fails. On error code 0, signup stores the PIN and opens the profile-created
     * screen. Other modes go to the dashboard with the same ComeFrom forwarding as submit.
     */
    private void validatePIN() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getSavedUserId());
        map.put("pin", "" + binding.pinView.getText().toString());
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).validatePIN(map).enqueue(new Callback<ValidatePINResponseModel>() {
            @Override
            public void onResponse(Call<ValidatePINResponseModel> call, Response<ValidatePINResponseModel> response) {
                // The overlay is removed before any outcome is examined, so every response path
                // leaves the screen usable.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    ValidatePINResponseModel responseModel = response.body();
                    // A response with no data object counts as an error and shows its top-level
                    // error text.
                    if (responseModel.getData() != null) {
                        // Only error code 0 continues. Any other code shows the server's error
                        // message joined to the incorrect_pin text.
                        if (responseModel.getData().getError() == 0) {
                            // Unlike submit, this test ignores isLoginModeAvailable: any signup
                            // stores the server-accepted PIN. The non-signup branch of submit then
                            // compares against it locally on later unlocks.
                            if (SharedPreferenceUtil.getAppPreferences().getString(Constants.LOGINORSIGNUP, "").equalsIgnoreCase(Constants.SIGNUP)) {
                                SharedPreferenceUtil.getAppEditor().putString(Constants.PINNUMBER, binding.pinView.getText().toString());
                                SharedPreferenceUtil.savePref();
                                if ((Activity) MainApplication.getCurrentContext() instanceof PinActivity) {
                                    startActivity(new Intent(context, ProfileCreatedActivity.class));
                                    finish();
                                }
                            } else {
                                if ((Activity) MainApplication.getCurrentContext() instanceof PinActivity) {
                                    Intent i = new Intent(context, DashBoardActivity.class);
                                    if (getIntent() != null) {
                                        // Forwards ComeFrom as submit does. The same ids are
                                        // listed in another order, and the order does not change
                                        // the outcome because each branch puts back the value it
                                        // matched.
                                        int comeFrom = getIntent().getIntExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
                                        if (comeFrom == Constants.DevAss) {
                                            i.putExtra(Constants.ComeFrom, Constants.DevAss);
                                        } else if (comeFrom == Constants.MemberSelectorNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.MemberSelectorNotification);
                                        } else if (comeFrom == Constants.VaccinationNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.VaccinationNotification);
                                        } else if (comeFrom == Constants.AddBabyNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.AddBabyNotification);
                                        } else if (comeFrom == Constants.AddMemberNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.AddMemberNotification);
                                        } else if (comeFrom == Constants.AddPetNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.AddPetNotification);
                                        } else if (comeFrom == Constants.TimelineNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.TimelineNotification);
                                        } else if (comeFrom == Constants.HealthCardNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.HealthCardNotification);
                                        } else if (comeFrom == Constants.ExpertPanelNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.ExpertPanelNotification);
                                        } else if (comeFrom == Constants.GrowthNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.GrowthNotification);
                                        } else if (comeFrom == Constants.MaatriCareNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.MaatriCareNotification);
                                        } else if (comeFrom == Constants.InvoiceListingNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.InvoiceListingNotification);
                                        } else if (comeFrom == Constants.AdultVaccinationNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.AdultVaccinationNotification);
                                        } else if (comeFrom == Constants.LearningDificalityNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.LearningDificalityNotification);
                                        } else if (comeFrom == Constants.OpenSurveyMenuNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.OpenSurveyMenuNotification);
                                        } else if (comeFrom == Constants.PurchageVitalPackateNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.PurchageVitalPackateNotification);
                                        } else if (comeFrom == Constants.UpgradeToVitalNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.UpgradeToVitalNotification);
                                        } else if (comeFrom == Constants.OpenVitalNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.OpenVitalNotification);
                                        } else if (comeFrom == Constants.OpenMaatriBadgesNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.OpenMaatriBadgesNotification);
                                        } else if (comeFrom == Constants.UpdateAddressNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.UpdateAddressNotification);
                                        } else if (comeFrom == Constants.OpenAllReportNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.OpenAllReportNotification);
                                        } else if (comeFrom == Constants.HomeNotification) {
                                            i.putExtra(Constants.ComeFrom, Constants.HomeNotification);
                                        } else {
                                            i.putExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
                                        }
                                    } else {
                                        i.putExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
                                    }

                                    startActivity(i);
                                    finish();
                                }
                            }

                        } else {
                            AppUtil.Toast(responseModel.getData().getError_Message() + ".  " + MainApplication.getCurrentContext().getString(R.string.incorrect_pin));
                        }
                    } else {
                        AppUtil.Toast(responseModel.getError());
                    }
                } else {
                    // Non-2xx HTTP responses get a generic try-again message.
                    AppUtil.Toast(context, MainApplication.getCurrentContext().getString(R.string.something_went_wrong_try_Again));
                }
            }

            @Override
            public void onFailure(Call<ValidatePINResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // Network or conversion failures show the throwable's message after the overlay is
                // removed.
                AppUtil.Toast(t.getMessage());
            }
        });
    }

    /**
     * Removes the last character of pinView's editable text, and does nothing on an empty entry.
     * For example, "123" becomes "12", and "" stays empty.
     */
    private void deleteTextToPinView() {
        int position = binding.pinView.getText().length();
        if (position > 0) {
            binding.pinView.getText().delete(position - 1, position);
        }
    }

    /**
     * Wraps the base context first with LocaleHelper's locale and then with ViewPump, so this
     * screen's resources follow the chosen locale and its inflated views pass through ViewPump.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
