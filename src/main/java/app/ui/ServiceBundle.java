/*
 * The constructor takes ten service objects and keeps none of them, so an instance carries no
 * state.
 */
package app.ui;

/** The services of an ad service. */
public final class ServiceBundle {
    public ServiceBundle(BackgroundBus backgroundBus, AttributeBinder attributeBinder, KeyBinder keyBinder, NoticeBinder noticeBinder, HostController hostController, InputController inputController, MetricsFeed metricsFeed, NoticeObserver noticeObserver, HandlerInfo handlerInfo, GatewayZone gatewayZone) {
    }
}
