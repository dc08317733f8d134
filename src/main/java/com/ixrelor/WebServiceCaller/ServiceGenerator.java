/*
 * Builds Retrofit clients for the app's REST API on top of OkHttp and declares every endpoint in
 * ApiInterface. createService and createServiceLessTimeout set a base URL on one shared Retrofit
 * builder and attach a fresh OkHttpClient. That client's requestInterceptor adds a bearer token
 * from AppUtil to paths AppUtil selects, and on a 401 refreshes the token and may resend the
 * request once. Two other static clients handle tokens differently: okHttpClientGlide only
 * refreshes on a 401, while picassoAutherization resends through an authenticator and retries
 * failed responses. How much is logged depends on whether the running app is debuggable.
 */
package com.ixrelor.WebServiceCaller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.AddAddressModel;
import com.ixrelor.Model.AddBloodPressureResponseModel;
import com.ixrelor.Model.AddGeneralSymptomsResponseModel;
import com.ixrelor.Model.AddGrowthResponseModel;
import com.ixrelor.Model.AddInterestResponseModel;
import com.ixrelor.Model.AddMemoryResponseModel;
import com.ixrelor.Model.AddOxygenSaturationResponseModel;
import com.ixrelor.Model.AddReportResponseModel;
import com.ixrelor.Model.AddSugarPressureResponseModel;
import com.ixrelor.Model.AddTemperatureResponseModel;
import com.ixrelor.Model.AirtelPayChecksumResponseModel;
import com.ixrelor.Model.AllSurveyListResponseModel;
import com.ixrelor.Model.AppMenuResponseModel;
import com.ixrelor.Model.AppUpdateResponseModel;
import com.ixrelor.Model.ApplyCodeResponseModel;
import com.ixrelor.Model.AppointmentBookResponseModel;
import com.ixrelor.Model.AuditLogReponseModel;
import com.ixrelor.Model.BloodPressureResponseModel;
import com.ixrelor.Model.BrandResponseModel;
import com.ixrelor.Model.CallHistoryResponseModel;
import com.ixrelor.Model.CallLogRequestModel;
import com.ixrelor.Model.CallLogResponseModel;
import com.ixrelor.Model.CitiesResponseModel;
import com.ixrelor.Model.ConsentResponceModel;
import com.ixrelor.Model.CreateUserRequestModel;
import com.ixrelor.Model.CreateUserResponseModel;
import com.ixrelor.Model.DeleteResponseModel;
import com.ixrelor.Model.DeleteTimelineDataResponseModel;
import com.ixrelor.Model.DevPatternsResponseModel;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.GeneralSymptomsResponseModel;
import com.ixrelor.Model.GenerateAssessmentResponseModel;
import com.ixrelor.Model.GetAddressModel;
import com.ixrelor.Model.GetAllAppointmentResponseModel;
import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.Model.GrowthResponseModel;
import com.ixrelor.Model.HomeBannerlistResponseModel;
import com.ixrelor.Model.InvoicesResponseModel;
import com.ixrelor.Model.LocalizeResponseModel;
import com.ixrelor.Model.MaatriCareResponseModel;
import com.ixrelor.Model.MemoriesResponseModel;
import com.ixrelor.Model.MilestonAchieveRequestModel;
import com.ixrelor.Model.OfferTextResponseModel;
import com.ixrelor.Model.OxygenSaturationResponseModel;
import com.ixrelor.Model.PackageDetailsResponseModelNew;
import com.ixrelor.Model.PackageUgradeInfoResponseModel;
import com.ixrelor.Model.PaymentChannelResponseModel;
import com.ixrelor.Model.PaytmChecksumResponseModel;
import com.ixrelor.Model.PetTypesResponseModel;
import com.ixrelor.Model.PrescriptionResponseModel;
import com.ixrelor.Model.ProfileCountResponseModel;
import com.ixrelor.Model.RegisterChildResponseModel;
import com.ixrelor.Model.RegisterFamilyMemberResponseModel;
import com.ixrelor.Model.RegisterPetResponseModel;
import com.ixrelor.Model.RelationNameResponseModel;
import com.ixrelor.Model.ReportTagsResponseModel;
import com.ixrelor.Model.ResponseModel;
import com.ixrelor.Model.SaveAchieveResponseModel;
import com.ixrelor.Model.SaveSurveyResponseModel;
import com.ixrelor.Model.SaveVaccinationResponseModel;
import com.ixrelor.Model.ShareExpertRequestModel;
import com.ixrelor.Model.ShareExpertResponseModel;
import com.ixrelor.Model.ShareListOfReportRequestModel;
import com.ixrelor.Model.ShareReportListResponseModel;
import com.ixrelor.Model.Specialities;
import com.ixrelor.Model.StatesResponseModel;
import com.ixrelor.Model.SugarResponseModel;
import com.ixrelor.Model.SugarTypesResponseModel;
import com.ixrelor.Model.TemperatureResponseModel;
import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.Model.TimelineLiteResponseModel;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.Model.TodaysAppointmentsResponseModel;
import com.ixrelor.Model.TrialInfoResponseModel;
import com.ixrelor.Model.UpdateDeviceIDResponseModel;
import com.ixrelor.Model.UpdateDobResponseModel;
import com.ixrelor.Model.UpdatePINResponseModel;
import com.ixrelor.Model.UpdateQBIdResponseModel;
import com.ixrelor.Model.UserBadgesResponseModel;
import com.ixrelor.Model.UserInterestListResponse;
import com.ixrelor.Model.UserResponseModel;
import com.ixrelor.Model.VaccinationResponseModel;
import com.ixrelor.Model.ValidateMaatriOffersResponseModel;
import com.ixrelor.Model.ValidatePINResponseModel;
import com.ixrelor.Model.ViewGeneralSymptomsResponseModel;
import com.ixrelor.Model.ViewReportResponseModel;
import com.ixrelor.Model.ViewVaccinationResponseModel;
import com.ixrelor.Model.WelcomeResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.MainApplication;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public class ServiceGenerator {
    private static String TAG = "ServiceGenerator";
    /**
     * Both factory methods share this builder: each call overwrites its base URL and client and
     * then builds. A Retrofit instance therefore keeps the values set by the call that built it,
     * and the Gson and RxJava 2 factories registered here apply to every service created from it.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    /**
     * Runs on every request of the clients made by createService and createServiceLessTimeout.
     * Only requests whose path passes AppUtil.isIncludeAutherization get a token and the 401 and
     * 5xx handling below.
     */
    public static Interceptor requestInterceptor=new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request request = chain.request();
            // The test looks at the encoded path alone, so query parameters play no part in
            // deciding whether a token is attached.
            if (AppUtil.isIncludeAutherization(request.url().encodedPath())){
                Request.Builder builder =  request.newBuilder();
                // The token is read at send time, so a token refreshed by another call is used by
                // the next request without rebuilding the client.
                builder.header("Authorization","Bearer "+AppUtil.getToken());
                // Passing request.method() and request.body() keeps the original method and the
                // same body object, so the sent request differs from the caller's only in the
                // Authorization header.
                Response response = chain.proceed(builder.method(request.method(),request.body()).build());
                // A 401 is handled in one of two ways, chosen by the token-expired response
                // header. If neither way resends, the 401 response falls through and is returned
                // to the caller.
                if(response.code()==401){
                    boolean refreshToken=false;
                    try {
                        // Response.header returns null when the header is absent, so equals throws
                        // and control moves to the generic catch below. A header present with any
                        // value other than true leaves refreshToken false, and the 401 is returned
                        // without a resend.
                        refreshToken = response.header("token-expired").equals("true");
                        if(refreshToken){
                            // After a refresh is started, the thread waits a fixed five seconds
                            // before reading the token again. The resend uses whatever
                            // AppUtil.getToken returns at that moment.
                            AppUtil.refreshToken();
                            Thread.sleep(5000);
                            // The 401 response is closed before the second proceed so its
                            // connection is released. Only one resend happens, and its response is
                            // returned directly, skipping the 5xx check below.
                            response.close();
                            Request.Builder builder2 =  request.newBuilder();
                            builder2.header("Authorization","Bearer "+AppUtil.getToken());
                            return chain.proceed(builder2.method(request.method(),request.body()).build());
                        }
                    }catch (IOException e){
                        // Network failures from the resend are passed on unchanged, so they are
                        // not mistaken for the header cases handled by the generic catch.
                        throw e;
                    }catch (Exception e){
                        // Reached when the token-expired header is missing or the sleep above is
                        // interrupted. The token is refreshed in either case, but the request is
                        // resent only while the current context is a DashBoardActivity; otherwise
                        // the 401 falls through.
                        e.printStackTrace();
                        AppUtil.refreshToken();
                        Activity activity=(Activity) MainApplication.getCurrentContext();
                        try {
                            if(activity instanceof DashBoardActivity) {
                                Thread.sleep(5000);
                                response.close();
                                Request.Builder builder2 =  request.newBuilder();
                                builder2.header("Authorization","Bearer "+AppUtil.getToken());
                                return chain.proceed(builder2.method(request.method(),request.body()).build());
                            }
                        } catch (InterruptedException e1) {
                            // An interrupted wait skips the resend, and the 401 response is then
                            // returned as it is.
                            e1.printStackTrace();
                        }

                    }
                }
                // Any code from 500 up shows the maintenance message, but the response is still
                // returned, so callers still see the error code.
                if(response.code()>=500){
                    Activity activity= (Activity) MainApplication.getCurrentContext();
                    // Interceptors run on OkHttp's worker threads, so the message is posted
                    // through the current activity's runOnUiThread to reach the main thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.server_maintainance));
                        }
                    });
                }
                // At this point the response is either the first attempt's, whatever its code, or
                // a 401 that was not resent.
                return response;
            }else{
                // Requests outside the token rule get no header, no 401 handling and no 5xx
                // message.
                Response response = chain.proceed(request);
                return response;
            }

        }
    };
    /**
     * Attaches the bearer token under the same path rule as requestInterceptor. On a 401 it only
     * starts a token refresh and never resends, so the caller receives the 401 and a later request
     * picks up the new token.
     */
    static Interceptor responseInterceptor=new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request request = chain.request();
            if (AppUtil.isIncludeAutherization(request.url().encodedPath())){
                Request.Builder builder =  request.newBuilder();
                builder.header("Authorization","Bearer "+AppUtil.getToken());
                Response response = chain.proceed(builder.method(request.method(),request.body()).build());
                if(response.code()==401){
                    boolean refreshToken=false;
                    try {
                        // A missing token-expired header makes equals throw, and the catch below
                        // refreshes anyway. So every 401 on these paths leads to a refresh, except
                        // one whose header is present with a value other than true.
                        refreshToken = response.header("token-expired").equals("true");
                        if(refreshToken){
                            AppUtil.refreshToken();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        AppUtil.refreshToken();
                    }
                }
                if(response.code()>=500){
                    // Unlike requestInterceptor, this calls AppUtil.Toast directly on the OkHttp
                    // thread that ran the request.
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.server_maintainance));
                }
                return response;
            }else{
                Response response = chain.proceed(request);
                return response;
            }

        }
    };

    /**
     * Hands every check to the platform default verifier from HttpsURLConnection, so its answer
     * for a hostname and session matches that verifier's.
     */
    public static HostnameVerifier hostnameVerifier=new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            HostnameVerifier hv = HttpsURLConnection
                    .getDefaultHostnameVerifier();
            return hv.verify(hostname, session);
        }
    };



    /**
     * Bodies and headers (PINs, OTPs, health data, the bearer token) are logged only by a
     * debuggable build.
     */
    private static HttpLoggingInterceptor.Level logLevel() {
        // Returns NONE when no current context is set. The level is read once, when a client is
        // built, so a client built before the context exists keeps NONE for its whole life.
        Context context = MainApplication.getCurrentContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    static OkHttpClient okHttpClientGlide=null;
    static  {
        // Built once when the class loads, which is also when logLevel runs for it.
        // responseInterceptor is added before the logger, so the logger sees requests after the
        // Authorization header has been added. All three timeouts are 300 seconds.
        okHttpClientGlide = new OkHttpClient.Builder().addInterceptor(responseInterceptor).addInterceptor(new HttpLoggingInterceptor().setLevel(logLevel())).connectTimeout(300, TimeUnit.SECONDS).writeTimeout(300, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS).build();
    }

    /**
     * This client adds no Authorization header of its own. The first attempt carries whatever
     * header the caller set, and the authenticator supplies one only after a 401. It has no
     * logging and keeps OkHttp's default timeouts.
     */
    public static OkHttpClient picassoAutherization = new OkHttpClient.Builder().authenticator(new Authenticator() {
        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            // Rebuilds the failed request with the token current at the time of the 401. If that
            // token was already sent, it returns null and the 401 reaches the caller.
            String authorization = "Bearer "+AppUtil.getToken();
            // Example: a request sent without the header gets a 401; null does not equal "Bearer "
            // plus the token, so it is resent with the token. If that resend also gets a 401, the
            // header now matches and null ends the attempts, unless the token changed in between.
            if (authorization.equals(response.request().header("Authorization"))) {
                return null;
            }
            return response.request().newBuilder().header("Authorization",authorization).build();
        }
    }).addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request request = chain.request();
            // This application interceptor wraps the whole call, including the authenticator's
            // resend, so each attempt it makes can itself include one token resend after a 401.
            Response response = chain.proceed(request);
            // retry unsuccessful requests up to 5 times, 2 seconds apart
            int tryCount = 0;
            // Any code outside 200 to 299 counts as a failure, 4xx included. With five retries a
            // call makes at most six attempts and waits up to ten extra seconds. Example: codes
            // 500, 500, 200 give three attempts and return the 200.
            while (!response.isSuccessful() && tryCount < 5) {
                tryCount++;
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // An interrupted sleep is only logged, and the retry goes ahead at once.
                    e.printStackTrace();
                }
                // Closing the failed response releases its connection before the same request is
                // sent again. Only the last response is returned open.
                response.close();
                // The same Request object is sent again, so any body it carries has to be readable
                // more than once.
                response = chain.proceed(request);
            }
            return response;
        }
    }).build();

    /**
     * Builds a new OkHttpClient and Retrofit on every call, with 300-second timeouts. The logger
     * is outermost, so it records the request before requestInterceptor adds the Authorization
     * header. It logs only the response requestInterceptor returns, which after a resend is the
     * second attempt's.
     */
    public static ApiInterface createService(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(logLevel());
        // Retrofit rejects a base URL whose path does not end in a slash. Endpoint paths without a
        // leading slash are appended to this URL.
        builder.baseUrl(baseUrl);
        OkHttpClient okHttpClient= new OkHttpClient.Builder().addInterceptor(logging).addInterceptor(requestInterceptor).connectTimeout(300, TimeUnit.SECONDS).writeTimeout(300, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS).build();
        return builder.client(okHttpClient).build().create(ApiInterface.class);
    }
    /**
     * Same client setup as createService, except that the connect, write and read timeouts are 60
     * seconds instead of 300.
     */
    public static ApiInterface createServiceLessTimeout(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(logLevel());
        builder.baseUrl(baseUrl);
        OkHttpClient okHttpClient= new OkHttpClient.Builder().addInterceptor(logging).addInterceptor(requestInterceptor).connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
        return builder.client(okHttpClient).build().create(ApiInterface.class);
    }

    public interface ApiInterface {

        /**
         * Only these two endpoints return an RxJava Observable, made by RxJava2CallAdapterFactory,
         * which sends the request when subscribed. Every other method returns a Call that the
         * caller has to execute or enqueue.
         */
        @GET("api/baby/getgynecologistdoctors")
        Observable<Specialities> getgynecologistdoctors();

        @GET("api/baby/getpediatriciandoctors")
        Observable<Specialities> getpediatriciandoctors();


        /**
         * The map is sent as one flat JSON object of string keys and string values.
         */
        @POST("api/baby")
        Call<RegisterChildResponseModel> babyRegister(@Body HashMap<String, String> request);

        //@Streaming to ensures files are saved even if large
        @Streaming
        @GET
        Call<ResponseBody> getFile(@Url String fileUrl);

        @GET("api/userpaymentlog/getallstates")
        Call<StatesResponseModel> fetchStates();

        /**
         * The int passed as state fills the {cityId} segment of the path.
         */
        @GET("api/userpaymentlog/getallcitiesbystateid/{cityId}")
        Call<CitiesResponseModel> fetchCities(@Path("cityId") int state);

        @GET("api/userpaymentlog/getallpaymentchannels")
        Call<PaymentChannelResponseModel> fetchAllPaymentChannels();

        /**
         * The leading slash makes this path resolve from the host root, so any path segments in
         * the base URL are dropped for this group of account endpoints.
         */
        @POST("/api/validatemobile")
        Call<ResponseModel> validatemobile(@Body HashMap<String, String> request);

        @POST("/api/sendotp")
        Call<ResponseModel> sendotp(@Body HashMap<String, String> request);

        @POST("/api/validateotp")
        Call<ResponseModel> validateotp(@Body HashMap<String, String> request);

        @POST("/api/resendotp")
        Call<ResponseModel> resendotp(@Body HashMap<String, String> request);

        @POST("/api/createuser")
        Call<CreateUserResponseModel> createuser(@Body CreateUserRequestModel request);

        @POST("/api/createuser/refreshtoken")
        Call<CreateUserResponseModel> refreshToken(@Body HashMap<String, String> request);

        @POST("api/createuser/downloadinvoicedetails")
        Call<ResponseBody> downloadInvoice(@Body HashMap<String, String> request);

        @POST("/api/createuser/generatetoken")
        Call<CreateUserResponseModel> generateToken(@Body HashMap<String, String> request);

        @GET("/api/user/getwelcomepages/{mobileNumber}")
        Call<WelcomeResponseModel> getWelcome(@Path("mobileNumber") String mobileNumber);

        /**
         * The user id fills the path, while the map holds the fields sent as the JSON body of the
         * PUT.
         */
        @PUT("api/createuser/{user_id}")
        Call<CreateUserResponseModel> updateProfile(@Path("user_id") String userId,@Body HashMap<String, String> request);

        /**
         * Both segments are filled from the strings as given. A null value makes Retrofit fail the
         * request, because path values must not be null.
         */
        @GET("api/createuser/v2/{user_id}/{app_version_id}")
        Call<UserResponseModel> getUser(@Path("user_id") String userId,@Path("app_version_id") String appVersionId);

        /**
         * Each map key becomes the name of one multipart part, and each RequestBody supplies that
         * part's content and media type.
         */
        @Multipart
        @POST("api/createuser/addprofilepic")
        Call<ResponseModel> uploadProfilePic(@PartMap HashMap<String, RequestBody> files);

        @GET("api/baby/getbabies/v2/{mother_id}/{app_version_id}")
        Call<GetBabiesResponseModel> getbabies(@Path("mother_id") String mother_id,@Path("app_version_id") String app_version_id);

        @GET("api/createuser/getpettypes")
        Call<PetTypesResponseModel> fetchPetTypes();

        @POST("api/createuser/addpet")
        Call<RegisterPetResponseModel> registerPet(@Body HashMap<String, String> request);

        @GET("api/createuser/getallrelationsname")
        Call<RelationNameResponseModel> fetchRelationNames();

        @GET("api/createuser/getalltrustcircle/{mother_id}")
        Call<GetBabiesResponseModel> fetchMemberList(@Path("mother_id") String mother_id);

        @POST("api/createuser/addtrustcircle")
        Call<RegisterFamilyMemberResponseModel> registerFamilyMember(@Body HashMap<String, String> request);

        @GET("api/createuser/getallfamilymembersbytypes/{doctor_id}/{networktype_id}")
        Call<GetBabiesResponseModel> fetchMembersAll(@Path("doctor_id") String doctor_id,@Path("networktype_id") int networktype_id);

        /**
         * getTimeline and getTimelineLite take the same baby id and differ in path and response
         * model.
         */
        @GET("api/timeline/{baby_id}")
        Call<TimelineResponseModel> getTimeline(@Path("baby_id") String baby_id);
        @GET("api/timeline/lite/{baby_id}")
        Call<TimelineLiteResponseModel> getTimelineLite(@Path("baby_id") String baby_id);

        /**
         * Reports and memories are both sent as multipart forms built by the caller, one part per
         * map entry.
         */
        @Multipart
        @POST("api/userreport")
        Call<AddReportResponseModel> addReport(@PartMap HashMap<String, RequestBody> files);

        @Multipart
        @POST("api/usermemory")
        Call<AddMemoryResponseModel> addMemory(@PartMap HashMap<String, RequestBody> files);

        @GET("api/userdocuments/getallmemories/{baby_id}")
        Call<MemoriesResponseModel> fetchMemories(@Path("baby_id") String baby_id);

        @POST("api/createuser/addupdateusersaddress")
        Call<AddAddressModel> addAddress(@Body HashMap<String, String> address);

        @GET("api/createuser/getusersaddress/{user_id}")
        Call<GetAddressModel> getAddress(@Path("user_id") String user_id);

        @POST("api/auditlog")
        Call<AuditLogReponseModel> addaudit(@Body HashMap<String, String> address);

        @GET("api/vitalstracker/getsugartypes")
        Call<SugarTypesResponseModel> fetchSugarTypes();

        @POST("api/vitalstracker/addsugar")
        Call<AddSugarPressureResponseModel> saveSugar(@Body HashMap<String, String> request);

        @GET("api/vitalstracker/getsugarbyuser/{id}")
        Call<SugarResponseModel> getSugarData(@Path("id") String userId);

        /**
         * The string passed as userId fills the {id} segment; the same holds for the other vitals
         * delete and get calls below.
         */
        @DELETE("api/vitalstracker/deletesugarbyid/{id}")
        Call<DeleteResponseModel> deleteSugarData(@Path("id") String userId);


        @POST("api/vitalstracker/addbloodpressure")
        Call<AddBloodPressureResponseModel> saveBloodPressure(@Body HashMap<String, String> request);

        @GET("api/vitalstracker/getbloodpressurebyuser/{id}")
        Call<BloodPressureResponseModel> getBPData(@Path("id") String userId);

        @DELETE("api/vitalstracker/deletebpbyid/{id}")
        Call<DeleteResponseModel> deleteBPData(@Path("id") String userId);

        @POST("api/vitalstracker/addoxygensaturation")
        Call<AddOxygenSaturationResponseModel> saveOxygenSaturation(@Body HashMap<String, String> request);

        @GET("api/vitalstracker/getoxygensaturationbyuser/{id}")
        Call<OxygenSaturationResponseModel> getOxygenSaturationData(@Path("id") String userId);

        @DELETE("api/vitalstracker/deleteoxygensaturationbyid/{id}")
        Call<DeleteResponseModel> deleteOxygenSaturationData(@Path("id") String userId);


        @POST("api/vitalstracker/addtemperature")
        Call<AddTemperatureResponseModel> saveTemperature(@Body HashMap<String, String> request);

        @GET("api/vitalstracker/gettemperaturebyuser/{id}")
        Call<TemperatureResponseModel> getTemperature(@Path("id") String userId);

        @DELETE("api/vitalstracker/deletetemperaturebyid/{id}")
        Call<DeleteResponseModel> deleteTemperatureData(@Path("id") String userId);

        @GET("api/createuser/getappmenu")
        Call<AppMenuResponseModel> fetchAppMenu();

        @GET("api/survey/getallsurvey")
        Call<AllSurveyListResponseModel> getAllSurvey();

        @POST("api/survey/addusersurvey")
        Call<SaveSurveyResponseModel> saveSurvey(@Body HashMap<String, String> request);

        /**
         * Both versions return the same model; they differ only in the path segment.
         */
        @GET("api/userreport/getbymother/{user_id}")
        Call<TimelineResponseModel> getMotherReports(@Path("user_id") String userId);

        @GET("api/userreport/getbymotherv2/{user_id}")
        Call<TimelineResponseModel> getMotherReportsV2(@Path("user_id") String userId);

        @GET("api/maatricaremenu/getall")
        Call<MaatriCareResponseModel> getMenus();

        @GET("api/maatricaresubmenu/getbymenuid/{menu_id}")
        Call<MaatriCareResponseModel> getSubMenus(@Path("menu_id") int menuId);

        @GET("api/maatricaresubmenu/redirecttowellness")
        Call<MaatriCareResponseModel> getMaatricareSubMenus();


        @GET("api/maatricarearticle/getbysubmenuid/{submenu_id}")
        Call<MaatriCareResponseModel> getArticleDetail(@Path("submenu_id") int submenuId);

        @Multipart
        @POST("api/vitalstracker/addgeneralsymptoms")
        Call<AddGeneralSymptomsResponseModel> addGeneralSymptoms(@PartMap HashMap<String, RequestBody> params);

        /**
         * The RequestBody map is sent as given. Each Boolean value goes through the Gson converter
         * and is sent as a JSON true or false part under its key.
         */
        @Multipart
        @POST("api/uservaccinations")
        Call<SaveVaccinationResponseModel> saveVaccine(@PartMap HashMap<String, RequestBody> params,@PartMap HashMap<String, Boolean> booleanParams);

        @GET("api/vitalstracker/getgeneralsymptomsbyuser/{id}")
        Call<GeneralSymptomsResponseModel> getGeneralSymptomsData(@Path("id") String userId);

        @DELETE("api/vitalstracker/deletegeneralsymptomsbyid/{id}")
        Call<DeleteResponseModel> deleteGeneralsSymptomsData(@Path("id") String userId);

        @GET("api/userbadges/getbyuserId/{user_id}")
        Call<UserBadgesResponseModel> getBadgesList(@Path("user_id") String user_id);

        @POST("api/usergrowth")
        Call<AddGrowthResponseModel> addGrowth(@Body HashMap<String, String> request);

        @GET("api/usergrowth/getbyuserId/{user_id}")
        Call<GrowthResponseModel> getGrowth(@Path("user_id") String user_id);

        @GET("api/userreport/getreporttypetags/{localId}")
        Call<ReportTagsResponseModel> getReportTypeTags(@Path("localId") int localId);

        @GET("api/developmentmilestone/{mother_id}/{baby_id}")
        Call<DevPatternsResponseModel> getDevMilestones(@Path("mother_id") String mother_id,@Path("baby_id") String baby_id);

        @GET("api/developmentmilestone/getalldevpatternagespecific/{baby_id}/{localId}")
        Call<DevPatternsResponseModel> getDevMilestonesV2(@Path("baby_id") String baby_id,@Path("localId") int localId);

        @GET
        Call<ResponseBody> payAirtel(@Url String url);

        @GET("api/userpaymentlog/getairtelpaymenthash")
        Call<AirtelPayChecksumResponseModel> generateAirtelCheckSum();

        @POST("api/onlineconsulation/generatechecksum")
        Call<PaytmChecksumResponseModel> generatePaytmCheckSumForAppointment(@Body HashMap<String, String> request);

        @POST("api/userpaymentlog/upgradepackageinitiationlog")
        Call<PaytmChecksumResponseModel> userPaymentInitiaionlog(@Body HashMap<String, String> request);

        @POST("api/userpaymentlog/upgradepackage")
        Call<PaytmChecksumResponseModel> userPaymentlog(@Body HashMap<String, String> request);

        @POST("api/userpaymentlog/generatechecksumv2")
        Call<PaytmChecksumResponseModel> generatePaytmCheckSumForUpgrade(@Body HashMap<String, String> request);


        @GET("api/userpaymentlog/maatrioffertext")
        Call<OfferTextResponseModel> fetchOfferText();

        @POST("api/baby/updatedateofbirth")
        Call<UpdateDobResponseModel> updateDob(@Body HashMap<String, String> request);

        @POST("api/developmentmilestone/savemilestoneforuser")
        Call<SaveAchieveResponseModel> sendAchieve(@Body MilestonAchieveRequestModel request);

        /**
         * The list is written as a JSON array with one object per model; generateAssessmentV2
         * posts the same array to a different path.
         */
        @POST("api/developmentmilestone/saveallmilestone")
        Call<GenerateAssessmentResponseModel> generateAssessment(@Body List<MilestonAchieveRequestModel> achieveRequest);

        @POST("api/developmentmilestone/saveallmilestoneV2")
        Call<GenerateAssessmentResponseModel> generateAssessmentV2(@Body List<MilestonAchieveRequestModel> achieveRequest);

        @GET("api/createuser/generatehealthcard/{mother_id}")
        Call<ResponseModel> generateHealthCard(@Path("mother_id") String motherId);

        @POST("api/onlineconsulation/generatepatientappointmentv2")
        Call<AppointmentBookResponseModel> bookAppointment(@Body HashMap<String, String> request);

        @POST("api/onlineconsulation/validatemaatrioffers")
        Call<ValidateMaatriOffersResponseModel> checkOffers(@Body HashMap<String, String> request);

        @POST("api/MaatriPackage/applyvouchercode")
        Call<ApplyCodeResponseModel> applyCode(@Body HashMap<String, String> request);

        @POST("api/trialaccountinfo")
        Call<TrialInfoResponseModel> trialInfo(@Body HashMap<String, String> request);

        @POST("api/enabletrial")
        Call<TrialInfoResponseModel> enableTrial(@Body HashMap<String, String> request);

        @POST("api/updatedevicedetails")
        Call<UpdateDeviceIDResponseModel> updateDeviceID(@Body HashMap<String, String> request);

        @GET("api/uservaccinations/getvaccinationreport/{vaccination_id}/{user_id}")
        Call<ViewVaccinationResponseModel> getVaccination(@Path("vaccination_id") String vaccination_id,@Path("user_id") String user_id);

        @GET("api/uservaccinations/getvaccinationreportformother/{vaccination_id}/{user_id}")
        Call<ViewVaccinationResponseModel> getVaccinationForMother(@Path("vaccination_id") String vaccination_id,@Path("user_id") String user_id);

        /**
         * The category and locale ints are written into the path as decimal text.
         */
        @GET("api/uservaccinations/getvaccinationbycategory/{id}/{category}/{localId}")
        Call<VaccinationResponseModel> getVaccinations(@Path("id") String id,@Path("category") int category, @Path("localId") int localId);

        @GET("api/uservaccinations/getvaccinebrands/{vaccination_id}/{localeId}")
        Call<BrandResponseModel> getVaccinationBrands(@Path("vaccination_id") String vaccination_id, @Path("localeId") int localeId);

        @GET("api/createuser/myonlineconsultancy")
        Call<GetAllAppointmentResponseModel> fetchAllAppointments();

        @GET("api/createuser/todayappointment")
        Call<TodaysAppointmentsResponseModel>  fetchTodayAppointment();

        @GET("api/networkdoctors/getalldoctors")
        Call<ExpertDoctorsResponseModel>  fetchExpertDoctors();

        /**
         * These three calls share one path and differ only in the fixed trailing segment: 1, 2 or
         * none.
         */
        @GET("api/networkdoctors/getalldoctorsbytypes/1")
        Call<ExpertDoctorsResponseModel>  fetchAllAvailableDoctors();

        @GET("api/networkdoctors/getalldoctorsbytypes/2")
        Call<ExpertDoctorsResponseModel>  fetchExpertPets();

        @GET("api/networkdoctors/getalldoctorsbytypes")
        Call<ExpertDoctorsResponseModel>  fetchExpertForAll();

        @GET("api/usersinterest/{localeid}")
        Call<UserInterestListResponse>  getAllUserInterestList(@Path("localeid") int localId);

        @POST("api/usersinterest")
        Call<AddInterestResponseModel>  addUserInterestList(@Body HashMap<String, String> request);

        @POST("api/networkdoctors/addview")
        Call<ProfileCountResponseModel>  postView(@Body HashMap<String, String> request);

        /**
         * The Long is written into the path as decimal text. A null value makes Retrofit fail the
         * request before anything is sent.
         */
        @GET("api/networkdoctors/getcallLogsbyquickblox/{quickBloxId}")
        Call<CallHistoryResponseModel>  fetchCallLog(@Path("quickBloxId") Long quickbloxid);

        @POST("api/networkdoctors/addcalllogs")
        Call<CallLogResponseModel>  addCallLog(@Body CallLogRequestModel request);

        @POST("api/createuser/updatequickbloxid")
        Call<UpdateQBIdResponseModel> updateQBId(@Body HashMap<String, String> request);

        @GET("api/banner/getbannerurl/{user_id}")
        Call<HomeBannerlistResponseModel>  fetchBanner(@Path("user_id") String user_id);

        @GET("api/createuser/getcurrentversion/1")
        Call<AppUpdateResponseModel>  fetchAppUpdateDetails();

        @GET("api/doctorblog/{blog_id}")
        Call<ViewReportResponseModel>  viewBlog(@Path("blog_id") String blog_id);

        @GET("api/usermemory/{memory_id}")
        Call<ViewReportResponseModel>  viewMemory(@Path("memory_id") String memory_id);

        @GET("api/userreport/getbyreport/{report_id}")
        Call<ViewReportResponseModel>  viewReport(@Path("report_id") String report_id);

        @GET("api/prescription/{prescription_id}")
        Call<PrescriptionResponseModel>  viewPrescription(@Path("prescription_id") String prescription_id);

        @GET("api/vitalstracker/getgeneralsymptomsbyid/{symptomId}")
        Call<ViewGeneralSymptomsResponseModel>  viewGeneralSymptoms(@Path("symptomId") String id);

        @GET("api/MaatriPackage/mypackagedetailsv2")
        Call<PackageDetailsResponseModelNew>  fetchPackageDetails();

        /**
         * fetchPackageInfoTextVital uses the same path with a fixed segment 1 inserted before the
         * version id.
         */
        @GET("api/MaatriPackage/getallpackages/{app_version_id}")
        Call<PackageUgradeInfoResponseModel>  fetchPackageInfoText(@Path("app_version_id") String app_version_id);

        @GET("api/MaatriPackage/getallpackages/1/{app_version_id}")
        Call<PackageUgradeInfoResponseModel>  fetchPackageInfoTextVital(@Path("app_version_id") String app_version_id);

        @POST("api/networkdoctors/sharereportstodoctor")
        Call<ShareExpertResponseModel> shareToExpert(@Body ShareExpertRequestModel request);

        /**
         * The requests are written as a JSON array, one element per report share.
         */
        @POST("api/networkdoctors/sharereportstodoctorv2")
        Call<ShareReportListResponseModel> shareReportToExpert(@Body List<ShareListOfReportRequestModel> requests);

        @POST("api/addupdatepin")
        Call<UpdatePINResponseModel> updatePIN(@Body HashMap<String, String> request);

        @POST("api/validatepin")
        Call<ValidatePINResponseModel> validatePIN(@Body HashMap<String, String> request);

        @GET("api/Localization/getlocalizationlanguages")
        Call<LocalizeResponseModel> fetchLocalization();

        @POST("api/fcmdevicetoken")
        Call<ResponseModel> registerFcm(@Body HashMap<String, String> request);

        @POST("api/userreport/deleteuserstimelinedata")
        Call<DeleteTimelineDataResponseModel> deleteTimelineData(@Body HashMap<String, String> request);

        @GET("api/createuser/myinvoices")
        Call<InvoicesResponseModel> fetchInvoices();

        /**
         * The date string is URL-encoded into its segment, so characters such as a slash are sent
         * escaped and do not add path segments.
         */
        @GET("api/onlineconsulation/getallappointmentslots/{doctorId}/{date}")
        Call<TimeSlotsResponseModel> getTimeSlots(@Path("doctorId") String doctorId,@Path("date") String date);

        /**
         * The leading slash resolves this path from the host root, like the account endpoints
         * above.
         */
        @GET("/api/userconcent/getbylocaleId/{localeId}")
        Call<ConsentResponceModel> getConcent(@Path("localeId") int localeId);
    }
}
