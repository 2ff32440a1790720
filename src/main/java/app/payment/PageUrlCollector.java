package app.payment;

import java.util.ArrayList;

public final class PageUrlCollector extends eq.i_2 implements kq.p_2 {
    public Object holder;

    public PageUrlCollector(cq.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final cq.d_2 n(Object value, cq.d_2 completion) {
        PageUrlCollector pageUrlCollector = new PageUrlCollector(completion);
        pageUrlCollector.holder = value;
        return pageUrlCollector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PaymentDescriptorsHolder pageHolder = (PaymentDescriptorsHolder) o;
        cq.d_2 continuation = (cq.d_2) o1;
        // Each call builds a fresh collector, so the holder is never shared between invocations.
        PageUrlCollector pageUrlCollector = new PageUrlCollector(continuation);
        pageUrlCollector.holder = pageHolder;
        return pageUrlCollector.q(zp.z_2.a);
    }

    @Override
    public final Object q(Object result) {
        zp.m_2.a(result);

        // holder must be a PaymentDescriptorsHolder, set by n or invoke before q runs.
        Iterable descriptors = ((PaymentDescriptorsHolder) this.holder).descriptors;

        ArrayList destination = new ArrayList<>(aq.l_2.i(descriptors, 10));
        // Every element must be a PaymentMethod. The result keeps descriptor order, holds one
        // config per descriptor, and is empty for an empty list.
        for (PaymentMethod method : (Iterable<PaymentMethod>) descriptors) {
            destination.add(method.config);
        }
        return destination;
    }
}
