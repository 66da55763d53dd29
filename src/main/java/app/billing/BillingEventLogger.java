/*
 * Sends billing log data through a transport, and also acts as a general two-slot object whose
 * delegate and target fields take different types depending on its role. In the logging role, the
 * Context constructor puts a TransportHolder in delegate and the given q1_2 value in target. Each
 * log method builds a y1_2 value from its payload and a q1_2 value, then passes it to
 * TransportHolder.send. Any Throwable is caught and passed to w_2.i under the BillingLogger tag.
 * In the network roles, the same fields hold an Executor, ExecutorCall, ResponseListener, NetCall,
 * Type, JsonMapper or ValueAdapter, and a mismatched type makes the cast throw ClassCastException.
 */
package app.billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.B1_2;
import com.google.android.gms.internal.play_billing.C1_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.j1;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.q1_2;
import com.google.android.gms.internal.play_billing.u1_2;
import com.google.android.gms.internal.play_billing.w1_2;
import com.google.android.gms.internal.play_billing.w_2;
import com.google.android.gms.internal.play_billing.x1_2;
import com.google.android.gms.internal.play_billing.y1_2;

import http.Call;
import http.ConverterFactory;
import http.LayoutNode;
import http.MediaType;
import http.Response;
import http.ResponseBody;

import app.net.AdapterFactory;
import app.net.Callback;
import app.net.CallHandle;
import app.net.ErrorResponse;
import app.net.ExecutorCall;
import app.net.NetCall;
import app.net.NetLog;
import app.net.ResponseListener;

import destination.CctDestination;
import encoding.Encoding;
import jsonbind.JsonMapper;
import jsonbind.JsonParseException;
import jsonbind.ValueAdapter;
import jsonstream.JsonTokenReader;
import logging.TransportHolder;
import shared.TaggedFunction;
import source.BodySource;
import tasks.DispatchRunnable;
import transport.TransportProvider;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.concurrent.Executor;

import kotlin.text.Charsets;

public final class BillingEventLogger implements Converter, Callback, ResponseListener, ConverterFactory, AdapterFactory {
    /**
     * Holds a TransportHolder, Executor, ExecutorCall, NetCall, ValueAdapter or string, depending
     * on the role; ProductIdentity reads it as the product id and PurchaseInfo as the token.
     */
    public Object delegate;
    /**
     * Holds the q1_2 value used for logging, or a ResponseListener, Type, JsonMapper,
     * ProductDetails or string in other roles; the response-code log methods replace it.
     */
    public Object target;

    public BillingEventLogger(Object delegate, Object target) {
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Any Throwable during transport setup, including one from TransportProvider.initialize, sets
     * disabled on the holder instead of failing construction, so the log methods still find a
     * TransportHolder in delegate.
     */
    public BillingEventLogger(Context context, q1_2 miniLogData) {
        TransportHolder localRef = new TransportHolder();

        try {
            TransportProvider.initialize(context);
            CctDestination destination = CctDestination.DEFAULT;
            localRef.transport = TransportProvider.getInstance().newFactory(destination).getTransport("PLAY_BILLING_LIBRARY", new Encoding("proto"), new TaggedFunction(18));
        } catch (Throwable ignore) {
            localRef.disabled = true;
        }
        delegate = localRef;
        target = miniLogData;
    }

    public BillingEventLogger() {
    }

    /**
     * The boolean is ignored, and the arguments come in the opposite order from the two-argument
     * constructor, with target first.
     */
    public BillingEventLogger(Object target, Object delegate, boolean targetFirst) {
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * A null eventLog is dropped silently; miniLogData is passed explicitly instead of read from
     * target, so callers can log with a q1_2 value other than the stored one.
     */
    public void logEventInternal(h1_2 eventLog, q1_2 miniLogData) {
        if (eventLog == null) return;

        try {
            x1_2 logRequest = y1_2.t();
            logRequest.e(miniLogData);
            logRequest.d();
            y1_2.n((y1_2) logRequest.i, eventLog);
            y1_2 request = (y1_2) logRequest.a();

            ((TransportHolder)delegate).send(request);
        } catch (Throwable ignore) {
            w_2.i("BillingLogger", "Unable to log.", ignore);
        }
    }

    public final void logSimpleEvent(h1_2 eventLog) {
        try {
            logEventInternal(eventLog, ((q1_2)target));
        } catch (Throwable ignore) {
            w_2.i("BillingLogger", "Unable to log.", ignore);
        }
    }

    /**
     * The response code is written back into the target field, so it persists into every later log
     * call, while the duration goes only into a local copy; with durationMillis 0 the q1_2.r step
     * is skipped and the stored target is logged as is.
     */
    public final void logEventWithCodeAndDuration(h1_2 eventLog, int responseCode, long durationMillis) {
        try {
            p1_2 builder = (p1_2) ((q1_2)target).g();
            builder.d();
            q1_2.p((q1_2) builder.i, responseCode);
            target = (q1_2) builder.a();

            // This local shadows the field and starts from the value just stored, so the duration
            // copy also includes the response code.
            q1_2 target = (q1_2)this.target;
            if (durationMillis != 0L) {
                p1_2 builder2 = (p1_2) target.g();
                builder2.d();
                q1_2.r((q1_2) builder2.i, durationMillis);
                target = (q1_2) builder2.a();
            }

            logEventInternal(eventLog, target);
        } catch (Throwable ignore) {
            w_2.i("BillingLogger", "Unable to log.", ignore);
        }
    }

    /**
     * Unlike the code variants, this never changes the target field: hasFlag goes through w1_2.n
     * into a value derived from eventLog.o(), and a nonzero duration goes into a local q1_2 copy.
     */
    public final void logEventWithDurationAndFlag(h1_2 eventLog, long durationMillis, boolean hasFlag) {
        try {
            g1_2 builder = (g1_2) eventLog.g();

            /* Rebuild the nested message with the flag set. */
            u1_2 flagBuilder = (u1_2) eventLog.o().g();
            flagBuilder.d();
            w1_2.n((w1_2) flagBuilder.i, hasFlag);

            builder.d();
            h1_2.r((h1_2) builder.i, (w1_2) flagBuilder.a());
            h1_2 target = (h1_2) builder.a();

            q1_2 tt2;
            // A zero duration means nothing is applied, and the field value is logged unchanged.
            if (durationMillis == 0L) {
                tt2 = (q1_2)this.target;
            } else {
                p1_2 builder2 = (p1_2) ((q1_2)this.target).g();
                builder2.d();
                q1_2.r((q1_2) builder2.i, durationMillis);
                tt2 = (q1_2) builder2.a();
            }

            logEventInternal(target, tt2);
        } catch (Throwable ignore) {
            w_2.i("BillingLogger", "Unable to log.", ignore);
        }
    }

    /**
     * Combines the two patterns above: the response code is stored into the target field and
     * persists, while the flag and duration affect only the values sent in this call.
     */
    public final void logEventWithCodeDurationAndFlag(h1_2 eventLog, int responseCode, long durationMillis, boolean hasFlag) {
        try {
            p1_2 builder = (p1_2) ((q1_2) target).g();
            builder.d();
            q1_2.p((q1_2) builder.i, responseCode);

            target = (q1_2) builder.a();

            g1_2 builder2 = (g1_2) eventLog.g();

            // Rebuild the nested message with the flag set.
            u1_2 flagBuilder = (u1_2) eventLog.o().g();
            flagBuilder.d();
            w1_2.n((w1_2) flagBuilder.i, hasFlag);

            builder2.d();
            h1_2.r((h1_2) builder2.i, (w1_2) flagBuilder.a());
            h1_2 target2 = (h1_2) builder2.a();

            /* Now, we can log the event. */
            q1_2 tt3;
            // target here is the field, already replaced with the response-code version, so the
            // duration copy starts from it.
            if (durationMillis == 0L) {
                tt3 = (q1_2) target;
            } else {
                p1_2 builder3 = (p1_2) ((q1_2)target).g();
                builder3.d();
                q1_2.r((q1_2) builder3.i, durationMillis);
                tt3 = (q1_2) builder3.a();
            }
            logEventInternal(target2, tt3);
        } catch (Throwable ignore) {
            w_2.i("BillingLogger", "Unable to log.", ignore);
        }
    }

    /**
     * There is no null check here, unlike logEventInternal; whatever a null mutationLog causes in
     * y1_2.p is caught below.
     */
    public final void logMutation(m1_2 mutationLog) {
        try {
            x1_2 logRequest = y1_2.t();
            logRequest.e((q1_2)target);
            logRequest.d();
            y1_2.p((y1_2) logRequest.i, mutationLog);

            y1_2 request = (y1_2) logRequest.a();

            ((TransportHolder)delegate).send(request);
        } catch (Throwable ignore) {
            w_2.i("BillingLogger", "Unable to log.", ignore);
        }
    }

    /**
     * delegate is cast before anything is built, so a non-TransportHolder delegate fails at once
     * and is caught without building a request.
     */
    public final void logBillingEvent(B1_2 event) {
        try {
            TransportHolder holder = (TransportHolder) delegate;
            x1_2 logRequest = y1_2.t();
            logRequest.e((q1_2)target);
            logRequest.d();
            y1_2.r((y1_2) logRequest.i, event);
            holder.send((y1_2) logRequest.a());
        } catch (Throwable ignore) {
            w_2.i("BillingLogger", "Unable to log.", ignore);
        }
    }

    public final void logResponse(C1_2 responseLog) {
        if (responseLog == null) return;

        try {
            x1_2 logRequest = y1_2.t();
            logRequest.e((q1_2)target);
            logRequest.d();
            y1_2.s((y1_2) logRequest.i, responseLog);

            y1_2 request = (y1_2) logRequest.a();

            ((TransportHolder)delegate).send(request);
        } catch (Throwable ignore) {
            w_2.i("BillingLogger", "Unable to log.", ignore);
        }
    }

    /**
     * Uses the passed miniLogData rather than the target field, so error logs can carry a
     * different q1_2 value; a null errorLog is ignored.
     */
    public final void logErrorEvent(j1 errorLog, q1_2 miniLogData) {
        if (errorLog == null) return;

        try {
            x1_2 logRequest = y1_2.t();
            logRequest.e(miniLogData);
            logRequest.d();
            y1_2.o((y1_2) logRequest.i, errorLog);

            y1_2 request = (y1_2) logRequest.a();

            ((TransportHolder)delegate).send(request);
        } catch (Throwable ignore) {
            w_2.i("BillingLogger", "Unable to log.", ignore);
        }
    }

    @Override
    public Object adaptCall(NetCall call) {
        Executor executor;
        // A null delegate returns the call unchanged; otherwise the call is wrapped in an
        // ExecutorCall with that executor.
        return (executor = (Executor)this.delegate) != null ? new ExecutorCall(executor, call) : call;
    }

    /**
     * Both notify methods hand the result to the listener in target through a DispatchRunnable,
     * scheduled on the callbackExecutor of the ExecutorCall in delegate instead of being called
     * directly.
     */
    @Override
    public void notifySuccess(CallHandle handle, ErrorResponse response) {
        ((ExecutorCall)this.delegate).callbackExecutor.execute(
                new DispatchRunnable(this, (ResponseListener)this.target, response, 2)
        );
    }

    @Override
    public void notifyFailure(CallHandle handle, Throwable error) {
        ((ExecutorCall)this.delegate).callbackExecutor.execute(
                new DispatchRunnable(this, (ResponseListener)this.target, error, 3)
        );
    }

    @Override
    public Type getResponseType() {
        return (Type)this.target;
    }

    /**
     * Each caught throwable passes through NetLog.throwIfFatal first; an exception thrown by the
     * listener itself is printed rather than propagated.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ResponseListener listener = (ResponseListener) target;
        NetCall netCall = (NetCall) delegate;
        ErrorResponse errorResponse;

        try {
            errorResponse = netCall.parseResponse(response);
        } catch (Throwable throwable) {
            NetLog.throwIfFatal(throwable);
            try {
                listener.notifyFailure(netCall, throwable);
            } catch (Throwable throwable1) {
                NetLog.throwIfFatal(throwable1);
                throwable1.printStackTrace();

            }
            // Returning here keeps notifySuccess from also running after a parse failure has been
            // reported.
            return;
        }

        try {
            listener.notifySuccess(netCall, errorResponse);
        } catch (Throwable throwable) {
            NetLog.throwIfFatal(throwable);
            throwable.printStackTrace();
        }
    }

    /**
     * The IOException goes to the listener together with the NetCall from delegate, and a throwing
     * listener is handled as in onResponse.
     */
    @Override
    public void onFailure(Call call, IOException exception) {
        try {
            ResponseListener listener = (ResponseListener) target;
            NetCall netCall = (NetCall) delegate;
            listener.notifyFailure(netCall, exception);
        } catch (Throwable throwable) {
            NetLog.throwIfFatal(throwable);
            throwable.printStackTrace();
        }
    }

    /**
     * The reader built here is cached on body.reader, so a later conversion of the same body
     * reuses it; the charset falls back to UTF-8 when there is no content type or it gives no
     * charset.
     */
    @Override
    public Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        LayoutNode reader = body.reader;

        if (reader == null) {
            BodySource source = body.source();
            MediaType type = body.contentType();
            Charset charset;
            if (type == null || (charset = type.charset(Charsets.UTF_8)) == null) {
                charset = Charsets.UTF_8;
            }

            reader = new LayoutNode(source, charset);
            body.reader = reader;
        }

        /* The reader is ready; parse the JSON. */

        JsonMapper mapper = (JsonMapper)target;
        JsonTokenReader jsonReader = new JsonTokenReader(reader);

        // Strictness comes from the JsonMapper in target, so the mapper decides how lenient
        // parsing is.
        jsonReader.strictness = mapper.strictness;
        Object result;
        try {
            // If the adapter leaves tokens unread, the check below throws JsonParseException
            // instead of returning a partial value; the finally block closes the body on success
            // and on every failure.
            result = ((ValueAdapter) delegate).read(jsonReader);

            // 10 marks the end of the document.
            if (jsonReader.peek() != 10) {
                throw new JsonParseException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }
}
