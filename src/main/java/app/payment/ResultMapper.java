package app.payment;

import app.outlets.RetailOutlet;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspendable mapper from RetailOutletDataResponse items to RetailOutlet models. It keeps list
 * order and copies the id, name, disabled flag and icon URL.
 */
public final class ResultMapper extends eq.i_2 implements kq.p_2 {
    public Object outlets;

    public ResultMapper(cq.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        cq.d_2 continuation = (cq.d_2) obj2;
        ResultMapper resultMapper = new ResultMapper(continuation);
        resultMapper.outlets = list;
        return resultMapper.q(zp.z_2.a);
    }

    @Override
    public final cq.d_2 n(Object obj, cq.d_2 continuation) {
        ResultMapper resultMapper = new ResultMapper(continuation);
        resultMapper.outlets = obj;
        return resultMapper;
    }

    @Override
    public final Object q(Object obj) {
        zp.m_2.a(obj);
        Iterable iterable = (List) this.outlets;
        ArrayList arrayList = new ArrayList(aq.l_2.i(iterable, 10));
        // An empty input list yields an empty result list.
        for (RetailOutletDataResponse retailOutletDataResponse : (Iterable<RetailOutletDataResponse>) iterable) {
            arrayList.add(new RetailOutlet(retailOutletDataResponse.outletId, retailOutletDataResponse.outletName, retailOutletDataResponse.disabled, retailOutletDataResponse.iconUrl));
        }
        return arrayList;
    }
}
