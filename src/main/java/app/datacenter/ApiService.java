/*
 * Declares the server's HTTP endpoints as a Retrofit interface. Each annotation gives the verb and
 * a path resolved against the base URL. @Query arguments become query parameters, @Path arguments
 * fill a placeholder, and @Body lists or models are serialized as the request body. Every method
 * returns an unexecuted Call. Its body type is HSResponseModel wrapping typed content, or
 * HSLoginResponseModel for login, the two body types ApiCallback branches on.
 */
package app.datacenter;

import com.fenrazo.sdk.model.BloodGlucoseTempModel;
import com.fenrazo.sdk.model.BloodKetoneData;
import com.fenrazo.sdk.model.BloodPressureData;
import com.fenrazo.sdk.model.BloodTemData;
import com.fenrazo.sdk.model.CgmActiveData;
import com.fenrazo.sdk.model.CgmData;
import com.fenrazo.sdk.model.EventModel;
import com.fenrazo.sdk.model.HSDeviceInfoModel;
import com.fenrazo.sdk.model.HSErrorInfoModel;
import com.fenrazo.sdk.model.HSGlucoseAdviceTaskModel;
import com.fenrazo.sdk.model.HSGlucoseDataModel;
import com.fenrazo.sdk.model.HSGlucoseHistoryDataModel;
import com.fenrazo.sdk.model.HSInsulinAdviceTaskModel;
import com.fenrazo.sdk.model.HSLoginResponseModel;
import com.fenrazo.sdk.model.HSMeasurePeriodModel;
import com.fenrazo.sdk.model.HSPatientAdviceListModel;
import com.fenrazo.sdk.model.HSPatientInfoModel;
import com.fenrazo.sdk.model.HSPatientModel;
import com.fenrazo.sdk.model.HSQaHistoryDataModel;
import com.fenrazo.sdk.model.HSQaLiquidTypeModel;
import com.fenrazo.sdk.model.HSQaLiquidsModel;
import com.fenrazo.sdk.model.HSQaMeasureDataModel;
import com.fenrazo.sdk.model.HSResponseModel;
import com.fenrazo.sdk.model.HSStaffModel;
import com.fenrazo.sdk.model.HSTestStripModel;
import com.fenrazo.sdk.model.HSUpdateDeviceStatusModel;
import com.fenrazo.sdk.model.HSUserLoginModel;
import com.fenrazo.sdk.model.HemoglobinData;
import com.fenrazo.sdk.model.InsulinAdvice;
import com.fenrazo.sdk.model.InsulinExecutionModel;
import com.fenrazo.sdk.model.InsulinExecutionRecord;
import com.fenrazo.sdk.model.NewVersionModel;
import com.fenrazo.sdk.model.OutPatientInfo;
import com.fenrazo.sdk.model.PatientHisAdviceModel;
import com.fenrazo.sdk.model.PatientTodayAdviceModel;
import com.fenrazo.sdk.model.UpGlucoseTempModel;
import com.fenrazo.sdk.model.UpdateGlucoseDataModel;
import com.fenrazo.sdk.model.UploadCgmData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Posts a list of QA liquid models and expects a list of the same model type back as content.
     */
    @POST("api/sysQaLiquid/syncQaLiquids")
    Call<HSResponseModel<List<HSQaLiquidsModel>>> syncQaLiquids(@Body List<HSQaLiquidsModel> hsQaLiquidsModels);

    /**
     * Shares its path with getGlucoseAdviceTasks. Only the adviceCategory value differs between
     * the requests, and the two methods decode the response into different model types.
     */
    @GET("api/sysGlucoseAdviceTask/list")
    Call<HSResponseModel<List<HSInsulinAdviceTaskModel>>> getInsulinAdviceTasks(@Query("adviceCategory") String category);

    /******************************** 登录相关接口 *******************************/
    @POST("app/login")
    Call<HSLoginResponseModel> login(@Body HSUserLoginModel hsUserLoginModel);

    /**
     * type is a primitive int, so it is always sent, while a null factoryName is left out because
     * Retrofit omits null query values.
     */
    @GET("api/sysQaLiquid/queryQaLiquidType")
    Call<HSResponseModel<List<HSQaLiquidTypeModel>>> queryQaLiquidTypes(@Query("manufactorName") String factoryName, @Query("type") int type);
    /******************************** 注射笔相关接口 *******************************/
//    上传注射笔执行数据到HIS服务器
    @POST("api/insulinexecution/batchAdd")
    Call<HSResponseModel> uploadInsulinExecutions(@Body List<InsulinExecutionModel> insulinExecutionModels);

    /**
     * Returns the image as String content, selected by the cgmSN query parameter.
     */
    @GET("api/outpatient/cgm/image")
    Call<HSResponseModel<String>> getCgmImage(@Query("cgmSN") String cgmSN);

    /**
     * Looks up one device by serial number, sent as equipmentSn.
     */
    @GET("api/equipment")
    Call<HSResponseModel<HSDeviceInfoModel>> getDeviceInfo(@Query("equipmentSn") String sn);

    /**
     * Takes no parameters; the port arrives as String content.
     */
    @GET("app/zmq/port")
    Call<HSResponseModel<String>> getZmqPort();

    /**
     * Paging uses boxed Integers, so passing null for pageNum or pageSize drops that parameter,
     * while the int deptId is always sent.
     */
    @GET("api/blood-glucose-temp")
    Call<HSResponseModel<BloodTemData>> getBloodGlucoseTemp( @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize,
                                                  @Query("deptId") int deptId, @Query("equipmentSn") String equipmentSn);

    /**
     * The time bounds are sent as plain strings, so the caller fixes their format.
     */
    @GET("api/sysBloodGlucose/historicalRecord")
    Call<HSResponseModel<List<HSGlucoseHistoryDataModel>>> getGlucoseHistory(@Query("startTime") String startTime, @Query("endTime") String endTime);

//    上传动态血糖血糖活动数据
    @POST("api/cgm/active")
    Call<HSResponseModel> uploadCgmActive(@Body List<CgmActiveData> cgmActiveData);

//    获取当前所有患者当日生成、执行、执行（修改）的血糖医嘱
    @GET("api/sysPatient/todayAdvice/list")
    Call<HSResponseModel<List<PatientTodayAdviceModel>>> getTodayAdvice();

    @GET("api/sysPatient/list")
    Call<HSResponseModel<List<HSPatientModel>>> getPatients(@Query("latestDataType") int latestDataType);

//    上传手工录入的血糖数据
    @POST("api/blood-glucose-temp/batchAdd")
    Call<HSResponseModel<BloodGlucoseTempModel>> uploadGlucoseTemp(@Body List<UpGlucoseTempModel> upGlucoseTemps);

    /**
     * patientId replaces the {patientId} segment and is URL-encoded by Retrofit; a null value
     * makes Retrofit throw when building the request.
     */
    @GET("api/sysPatient/glucoseAdviceList/{patientId}")
    Call<HSResponseModel<List<HSPatientAdviceListModel>>> getPatientAdviceList(@Path("patientId") String patientId);

//    上传动态血糖数据至HIS服务器
    @POST("api/outpatient/cgm/upload")
    Call<HSResponseModel> uploadCgmData(@Body List<UploadCgmData> uploadCgmData);

//   获取当前血糖仪下所有患者的监测记录
    @GET("api/sysBloodGlucose/patientAllBloodGlucose")
    Call<HSResponseModel <List<HSGlucoseHistoryDataModel >> > getAllPatientGlucose(@Query("startTime") String startTime, @Query("endTime")String endTime,
                                                                                      @Query("doctorUserName")String doctorUserName, @Query("patientId")String patientId);

    /**
     * Returns a raw HSResponseModel, so the content is untyped.
     */
    @POST("api/equipment/return")
    Call<HSResponseModel> returnDevice(@Body HSDeviceInfoModel hsDeviceInfoModel);

    /**
     * Same path as uploadTestStrips but a GET; the three int filters are always sent, the string
     * filters only when not null.
     */
    @GET("api/sysQaLiquid/testStrip")
    Call<HSResponseModel<List<HSTestStripModel>>> getTestStrips(@Query("deptId") int deptId, @Query("manufacturer") String manufacturer,
                                                                 @Query("stripLotNum") String lotNum, @Query("qaMethod") int qaMethod,
                                                                 @Query("type") int type);

//    获取当前患者的动态血糖历史数据
    @GET("api/outpatient/cgm/data/list")
    Call<HSResponseModel< List<CgmData>>> getCgmData(@Query("cgmSN") String cgmSN);

    /**
     * deptId is a String here, unlike the int deptId of other endpoints, so passing null leaves it
     * out.
     */
    @GET("api/sysQaLiquid/list")
    Call<HSResponseModel<List<HSQaHistoryDataModel>>> getQaHistory(@Query("startQaTime") String startQaTime, @Query("endQaTime") String endQaTime,
                                                                    @Query("equipmentSn") String equipmentSn, @Query("deptId") String deptId,
                                                                    @Query("type") int type);

    /**
     * Returns a list of HSErrorInfoModel as content, like the other batch uploads with that return
     * type.
     */
    @POST("app/sysHemoglobin/upload")
    Call<HSResponseModel<List<HSErrorInfoModel>>> uploadHemoglobin(@Body List<HemoglobinData> hemoglobinDataList);

    /**
     * Takes the same body type as uploadGlucose but posts to the uploadAdvice path.
     */
    @POST("api/sysBloodGlucose/uploadAdvice")
    Call<HSResponseModel<List<HSErrorInfoModel>>> uploadGlucoseAdvice(@Body List<HSGlucoseDataModel> hsGlucoseDataModelList);

    /**
     * Returns the version as a plain String; checkNewVersion returns a structured NewVersionModel
     * instead.
     */
    @GET("app/system/config/version")
    Call<HSResponseModel<String>> getVersion();

    @GET("app/user/profile")
    Call<HSResponseModel<HSStaffModel>> getUserProfile();

    @POST("api/sysBloodGlucose/upload")
    Call<HSResponseModel<List<HSErrorInfoModel>>> uploadGlucose(@Body List<HSGlucoseDataModel> glucoseDataModelList);
    /******************************** 注射笔相关接口 *******************************/
    @POST("/api/insulinAdvice/insulinExecution/add")
    Call<HSResponseModel> addInsulinExecutionRecords(@Body List<InsulinExecutionRecord> insulinExecutionRecords);

    /**
     * All three values are strings sent as query parameters, and null ones are dropped.
     */
    @GET("app/system/config/getNewVersion")
    Call<HSResponseModel<NewVersionModel>> checkNewVersion(@Query("appType") String appType, @Query("deviceType") String deviceType, @Query("currentVersion") String version);

//    按医嘱类别获取血糖医嘱任务
    @GET("api/sysGlucoseAdviceTask/list")
    Call<HSResponseModel<List<HSGlucoseAdviceTaskModel>>> getGlucoseAdviceTasks(@Query("adviceCategory") String category);

    @POST("api/sysBloodPressure/addBatch")
    Call<HSResponseModel<List<HSErrorInfoModel>>> uploadBloodPressure(@Body List<BloodPressureData> bloodPressureData);

    /**
     * Raw response type, so ApiCallback passes untyped content to onSuccess.
     */
    @POST("api/sysEventRecord/addEventBatch")
    Call<HSResponseModel> uploadEvents(@Body List<EventModel> eventModels);

    /**
     * Two string filters, each omitted when null.
     */
    @GET("api/sysQaLiquid/queryQaLiquids")
    Call<HSResponseModel<List<HSQaLiquidsModel>>> queryQaLiquids(@Query("manufactor") String manufactor, @Query("liquidNum") String liquidNum);

    /**
     * patientId is substituted into the path as in getPatientAdviceList.
     */
    @GET("api/sysPatient/detail/{patientId}")
    Call<HSResponseModel<HSPatientInfoModel>> getPatientDetail(@Path("patientId") String patientId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL; the same holds for the other paths here that start with a slash.
     */
    @GET("/api/outPatientService/patientInfo")
    Call<HSResponseModel<OutPatientInfo>> getOutPatientInfo(@Query("identificationCode") String identificationCode);

    /**
     * POST counterpart of getTestStrips on the same path, sending the strips in the body.
     */
    @POST("api/sysQaLiquid/testStrip")
    Call<HSResponseModel<List<HSTestStripModel>>> uploadTestStrips(@Body List<HSTestStripModel> hsTestStripModels);

    @GET("api/sysGlucoseAdviceTask/unfinished/list")
    Call<HSResponseModel<List<PatientHisAdviceModel>>> getUnfinishedAdvice();

    /**
     * The query name cgmSn differs in case from cgmSN used elsewhere, and names are sent exactly
     * as written.
     */
    @GET("api/cgm/getPatientBySn")
    Call<HSResponseModel<HSPatientModel>> getPatientBySn(@Query("cgmSn") String cgmSn);

    @POST("api/sysQaLiquid/addBloodGlucoseQas")
    Call<HSResponseModel<List<HSErrorInfoModel>>> uploadGlucoseQa(@Body List<HSQaMeasureDataModel> hsQaMeasureDataModels);

    /**
     * The path starts with business/ rather than api/ or app/ but is still resolved against the
     * base URL.
     */
    @POST("business/bloodketone/app/batchAdd")
    Call<HSResponseModel<List<HSErrorInfoModel>>> uploadBloodKetone(@Body List<BloodKetoneData> bloodKetoneDataList);

    /**
     * Absolute path with no filters.
     */
    @GET("/api/insulinAdvice/list")
    Call<HSResponseModel<List<InsulinAdvice>>> getInsulinAdvice();

    /**
     * Absolute path with a raw response type.
     */
    @POST("/api/sysQaLiquid/updateEquipmentStatus")
    Call<HSResponseModel> updateDeviceStatus(@Body HSUpdateDeviceStatusModel hsUpdateDeviceStatusModel);

    /**
     * 同步血糖记录
     */
    @POST("api/sysBloodGlucose/syncBloodRecord")
    Call<HSResponseModel<List<HSErrorInfoModel>>> syncBloodRecords(@Body List<UpdateGlucoseDataModel> blooGlucoseDataModels);
    /**
     * 查询所有可选监测时段列表
     */
    @GET("api/sysGlucoseAdviceTask/queryAllPeriod")
    Call<HSResponseModel<List<HSMeasurePeriodModel>>> getMeasurePeriods(@Query("deptId") String deptId);
}
