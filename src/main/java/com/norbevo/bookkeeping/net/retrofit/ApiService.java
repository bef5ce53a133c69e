/*
 * Retrofit declaration of the bookkeeping backend endpoints, obtained through Api. Each method
 * maps one relative path, resolved against the base URL of the Retrofit that creates it, to a
 * Flowable of a ResultBean whose data type is left as Object. Every method sends its map entries
 * as query parameters, and most POST methods also send a body object encoded by that Retrofit's
 * converter.
 */
package com.norbevo.bookkeeping.net.retrofit;

import com.norbevo.bookkeeping.bean.base.ResultBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 接口调用
 */
public interface ApiService {
    /**
     * Login carries its payload as a body while the map still adds query parameters; Retrofit
     * rejects a null map or a null body when building the call.
     */
    @POST("Account/Login")
    Flowable<ResultBean<Object>> login(@QueryMap Map<String, String> params, @Body Object obj);

    @GET("App/Upgrade")
    Flowable<ResultBean<Object>> appUpgrade(@QueryMap Map<String, String> params);

   @GET("Account/Logout")
    Flowable<ResultBean<Object>> logout(@QueryMap Map<String, String> params);

    @POST("Users/SetNickname")
    Flowable<ResultBean<Object>> updateName(@QueryMap Map<String, String> params, @Body Object obj);

    @GET("SMS/Send")
    Flowable<ResultBean<Object>> sendSMS(@QueryMap Map<String, String> params);

    @GET("App/Init")
    Flowable<ResultBean<Object>> initApp(@QueryMap Map<String, String> params);

    @POST("Feedback/Post")
    Flowable<ResultBean<Object>> feedback(@QueryMap Map<String, String> params, @Body Object obj);

    /**
     * closeAccount is a POST with no body parameter, so only the query map carries data.
     */
    @POST("Users/CloseAccount")
    Flowable<ResultBean<Object>> closeAccount(@QueryMap Map<String, String> params);

    /**
     * Accounting subject endpoints: reads use GET with query parameters only, while delete,
     * insert, sort and update also post a body.
     */
    @GET("AccountingSubject/List")
    Flowable<ResultBean<Object>> subjectList(@QueryMap Map<String, String> params);

    @GET("AccountingSubject/SystemList")
    Flowable<ResultBean<Object>> subjectSystemList(@QueryMap Map<String, String> params);

    @POST("AccountingSubject/Delete")
    Flowable<ResultBean<Object>> subjectDelete(@QueryMap Map<String, String> params, @Body Object obj);

    @POST("AccountingSubject/Insert")
    Flowable<ResultBean<Object>> subjectInsert(@QueryMap Map<String, String> params, @Body Object obj);

    @POST("AccountingSubject/Sort")
    Flowable<ResultBean<Object>> subjectSort(@QueryMap Map<String, String> params, @Body Object obj);

    @POST("AccountingSubject/Update")
    Flowable<ResultBean<Object>> subjectUpdate(@QueryMap Map<String, String> params, @Body Object obj);

    /**
     * Cycle plan endpoints keep the same GET-read, POST-write split; cyclePlanDetails maps to the
     * Get path.
     */
    @POST("CycleAccountingPlan/Delete")
    Flowable<ResultBean<Object>> cyclePlanDelete(@QueryMap Map<String, String> params, @Body Object obj);

    @GET("CycleAccountingPlan/Get")
    Flowable<ResultBean<Object>> cyclePlanDetails(@QueryMap Map<String, String> params);

    @POST("CycleAccountingPlan/Insert")
    Flowable<ResultBean<Object>> cyclePlanInsert(@QueryMap Map<String, String> params, @Body Object obj);

    @GET("CycleAccountingPlan/List")
    Flowable<ResultBean<Object>> cyclePlanList(@QueryMap Map<String, String> params);

    @POST("CycleAccountingPlan/Update")
    Flowable<ResultBean<Object>> cyclePlanUpdate(@QueryMap Map<String, String> params, @Body Object obj);

    /**
     * outInReport sits under the Users path rather than with the AccountBookOutIn endpoints that
     * follow it.
     */
    @GET("Users/OutInReport")
    Flowable<ResultBean<Object>> outInReport(@QueryMap Map<String, String> params);

    @GET("AccountBookOutIn/Get")
    Flowable<ResultBean<Object>> bookOutInDetails(@QueryMap Map<String, String> params);

    @POST("AccountBookOutIn/Insert")
    Flowable<ResultBean<Object>> bookOutInInsert(@QueryMap Map<String, String> params, @Body Object obj);

    @POST("AccountBookOutIn/Update")
    Flowable<ResultBean<Object>> bookOutInUpdate(@QueryMap Map<String, String> params, @Body Object obj);

    @POST("AccountBookOutIn/Delete")
    Flowable<ResultBean<Object>> bookOutInDelete(@QueryMap Map<String, String> params, @Body Object obj);

    @GET("AccountBookBudget/List")
    Flowable<ResultBean<Object>> bookBudgetList(@QueryMap Map<String, String> params);

    /**
     * bookBudgetUpdate posts to the Save path; no separate Update path is declared for budgets.
     */
    @POST("AccountBookBudget/Save")
    Flowable<ResultBean<Object>> bookBudgetUpdate(@QueryMap Map<String, String> params, @Body Object obj);

    /**
     * Like every endpoint here, the home data comes back as ResultBean of Object, so its payload
     * type is not fixed here.
     */
    @GET("Home/Index")
    Flowable<ResultBean<Object>> homeData(@QueryMap Map<String, String> params);
}
