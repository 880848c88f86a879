import com.bratafen.fsos.bean.BindCardQuery;
import com.bratafen.fsos.bean.SnbRequestBean;
import com.bratafen.fsos.sdk.SnbSdk;
import com.bratafen.fsos.sdk.SnbSdkBuilder;
import com.bratafen.fsos.util.InitData;
import com.bratafen.fsos.util.SnbApiHelper;
import com.bratafen.fsos.util.SnbSignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A user's calls: SnbSdk.sendRequest, then the helper API. Run it while the bank stand-in runs.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        SnbSdkBuilder builder = new SnbSdkBuilder();
        builder.setConfigFile("example/snbconfig.properties");
        SnbSdk sdk = builder.build();
        Map payload = new HashMap();
        payload.put("orderNo", "O0001");
        payload.put("amount", "100.00");
        Map reply = sdk.sendRequest(SnbSignUtil.getTranSerialNumber("M0001", 6), "snb.order.query", "1.0",
                null, null, null, null, null, null, null, payload);
        System.out.println("sendRequest reply: " + reply);

        SnbSignUtil.setEnv(InitData.ENV.uat);
        SnbSignUtil.setFILEPATH("stubs/keys/");
        SnbSignUtil.setKeyMetadata("123456", "123456", null);
        SnbSignUtil.initApi("APP01", "CH01");
        BindCardQuery query = new BindCardQuery();
        query.setMerchantId("M0001");
        SnbRequestBean request = new SnbRequestBean();
        request.setTransCode("snb.eloan.bindcard.query");
        request.setChannelSerialNo(SnbSignUtil.getTranSerialNumber("M0001", 6));
        request.setPayLoadBean(query);
        System.out.println("SnbApiHelper.send reply: " + SnbApiHelper.send(request));
    }
}
