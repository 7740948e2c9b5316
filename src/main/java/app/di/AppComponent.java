package app.di;

import app.flow.E_2;
import app.flow.StateHolder;

import app.payment.di.ServiceProvider;

import app.wiring.ComponentFactory;
import app.wiring.L_2;
import app.wiring.ProviderFactory;

import F0.Z_2;

import G8.Y_2;

import H7.P2_2;

import H9.j_2;

import O8.w_2;

import U8.n_2;

import V8.D_2;

import X6.m;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import c7.Q;

import e7.C_2;

import oa.k_2;

import p7.v_2;

import q.d1_2;

import q7.t_2;

import s7.q_2;

import t7.J_2;

import u7.o_2;

import w7.p_2;

import x7.A_2;
import x7.z_2;

/**
 * Application-level dependency container.
 */
public final class AppComponent {
    /**
     * Every field is public, final and assigned once in the constructor, in dependency order.
     */
    public final Application application;
    public final Ba.h_2 storage;
    public final Ba.e_2 context;
    public final Ba.h_2 preferences;
    public final Ba.e_2 selfRef;
    public final Ba.e_2 owner;
    public final Ba.h_2 idGenerator;
    public final Ba.h_2 repository;
    public final Y_2 dataSource;
    public final Ba.h_2 clientInfo;
    public final Ba.h_2 apiClient;
    public final j_2 loggerFactory;
    public final Ba.h_2 cacheProvider;
    public final Ba.e_2 configRef;
    public final j_2 configProvider;
    public final Ba.e_2 settingsRef;
    public final Ba.h_2 sessionStore;
    public final Ba.h_2 sessionManager;
    public final Ba.h_2 paymentCache;
    public final Ba.h_2 clock;
    public final Ba.h_2 networkModule;
    public final Ba.h_2 analytics;
    public final c7.e_2 dispatcher;
    public final Ba.h_2 connectivity;
    public final Ba.h_2 userRepository;
    public final ProviderFactory accountRepository;
    public final j_2 timer;
    public final Ba.h_2 stateHolder;
    public final J8.b_2 stateMachine;
    public final Ba.h_2 pendingStore;
    public final g_2 stepFactory;
    public final j_2 apiUrl;
    public final Ba.h_2 sdkCore;
    public final Y_2 modelBinder;
    public final Ba.h_2 uiScheduler;
    public final Ba.h_2 navigator;
    public final O7.e_2 eventTracker;
    public final J8.b_2 sheetCoordinator;
    public final Ba.h_2 formFactory;
    public final Ba.h_2 fieldFactory;
    public final app.payment.di.c_2 resultFactory;
    public final H6.a actionBridge;
    public final Y_2 eventBus;
    public final j_2 configFactory;
    public final Ba.e_2 loginHandler;
    public final Ba.e_2 passkeyHandler;
    public final c7.e_2 cardRepository;
    public final O7.e_2 fieldRegistry;
    public final A9.c_2 addressFactory;
    public final A9.c_2 phoneFactory;
    public final Ba.h_2 taxProvider;
    public final ComponentFactory localeResolver;
    public final A9.c_2 shippingProvider;
    public final Ba.e_2 currencyHandler;
    public final Ba.h_2 billingProvider;
    public final Ba.h_2 tokenProvider;
    public final Ba.h_2 factoryProvider;
    public final Ba.h_2 paymentFactory;
    public final A9.c_2 paymentSource;
    public final O8.j_2 checkoutProvider;
    public final Ba.e_2 confirmHandler;
    public final w_2 accessProvider;
    public final A9.c_2 keyProvider;
    public final Ba.e_2 urlHandler;
    public final Ba.e_2 fileRenderer;
    public final Ba.e_2 walletHandler;
    public final O7.e_2 intentProvider;
    public final Ba.e_2 bankHandler;
    public final Ba.e_2 authHandler;
    public final Ba.e_2 mailHandler;
    public final Ba.e_2 voucherHandler;
    public final Ba.e_2 linkHandler;
    public final Ba.e_2 cardRenderer;
    public final O7.e_2 userProvider;
    public final Ba.e_2 qrHandler;
    public final Ba.e_2 assetHandler;
    public final A9.c_2 stepProvider;
    public final O7.e_2 scanProvider;
    public final A9.c_2 orderProvider;
    public final Ba.e_2 formHandler;
    public final Ba.e_2 paymentFlow;
    public final c7.e_2 locationHandler;
    public final Ba.e_2 sepaHandler;
    public final Ba.e_2 ibanHandler;
    public final Ba.e_2 oauthHandler;

    /**
     * Builds the whole graph in one pass. A statement may only use fields assigned above it. A
     * field read before its own assignment is still null and would be passed on as null.
     */
    public AppComponent(ProviderHolder holder, P2_2 module, SavedStateHandle owner, Application androidApplication, N7.h_2 settings, m sessionParams) {
        // The raw Application is kept here. The graph itself receives the wrapped form in context.
        this.application = androidApplication;
        // clockFactory, prefsFactory and localeFactory are shared keys from ProviderKeys. They
        // stay locals because only statements in this constructor consume them.
        Ba.h_2 clockFactory = Ba.c_2.b(ProviderKeys.clockFactory);
        storage = Ba.c_2.b(new A9.c_2(clockFactory, 7));
        context = Ba.e_2.a(androidApplication);
        preferences = Ba.c_2.b(new j_2(this.context, 22));
        // Hands out this component while the constructor is still running. Anything reading fields
        // through selfRef before construction ends sees null for every field assigned below this
        // line.
        selfRef = Ba.e_2.a(this);
        // The field is shadowed by the owner parameter, so this. is required. Without it the
        // parameter would be reassigned and the final field left unassigned. Later statements use
        // this.owner, the wrapped form, never the raw parameter.
        this.owner = Ba.e_2.a(owner);
        idGenerator = Ba.c_2.b(Q.a);
        Ba.h_2 prefsFactory = Ba.c_2.b(ProviderKeys.prefsFactory);
        repository = Ba.c_2.b(new ProviderFactory(prefsFactory, this.storage, 4));
        Ba.h_2 localeFactory = Ba.c_2.b(ProviderKeys.localeFactory);
        ProviderFactory settingsProvider = new ProviderFactory(localeFactory, this.storage, 2);
        // localeFactory reaches dataSource twice: directly, and inside settingsProvider together
        // with storage.
        dataSource = new Y_2(this.repository, settingsProvider, localeFactory, this.storage, 1);
        clientInfo = Ba.c_2.b(ProviderKeys.cacheFactory);
        apiClient = Ba.c_2.b(new A9.c_2(this.clientInfo, 8));
        loggerFactory = new j_2(this.owner, 6);
        // cacheProvider and loggerProvider below are two separate wrapper objects over the same
        // loggerFactory. sdkCore receives loggerProvider; every other consumer receives
        // cacheProvider.
        cacheProvider = Ba.c_2.b(this.loggerFactory);
        configRef = Ba.e_2.a(settings);
        configProvider = new j_2(this.configRef, 25);
        settingsRef = Ba.e_2.a(sessionParams);
        sessionStore = Ba.c_2.b(new j_2(this.settingsRef, 18));
        Ba.h_2 idProvider = Ba.c_2.b(new j_2(this.settingsRef, 19));
        sessionManager = Ba.c_2.b(new ProviderFactory(this.sessionStore, idProvider, 5));
        paymentCache = Ba.c_2.b(new J8.b_2(this.cacheProvider, this.configProvider, this.sessionManager, 2));
        clock = Ba.c_2.b(ProviderKeys.sessionFactory);
        // module is the only instance wrapped through b rather than a. Keep that when moving it.
        Ba.e_2 moduleInstance = Ba.e_2.b(module);
        // networkModule needs dataSource, apiClient, paymentCache, clock and storage. All of them
        // must already be assigned at this point.
        networkModule = Ba.c_2.b(new n_2(this.dataSource, this.apiClient, this.paymentCache, this.clock, this.storage, moduleInstance));
        analytics = Ba.c_2.b(new j_2(this.context, 17));
        // dispatcher, eventTracker, cardRepository and the other plain instances are created once
        // here. Every consumer receives the same object reference.
        dispatcher = new c7.e_2(this.networkModule, this.settingsRef, this.analytics, 2);
        connectivity = Ba.c_2.b(new L_2(this.context));
        Ba.h_2 dispatcherProvider = Ba.c_2.b(new ServiceProvider(this.dispatcher, 11));
        // baseUserRepository needs dispatcherProvider, which wraps dispatcher, so dispatcher must
        // be assigned first.
        Ba.h_2 baseUserRepository = Ba.c_2.b(new ComponentFactory(this.context, this.repository, this.storage, this.connectivity, dispatcherProvider, 0));
        userRepository = Ba.c_2.b(new ComponentFactory(this.context, this.dispatcher, this.clock, this.settingsRef, baseUserRepository));
        accountRepository = new ProviderFactory(this.storage, this.userRepository, 1);
        timer = new j_2(this.context, 23);
        Y_2 sessionManagerProvider = new Y_2(this.dataSource, this.paymentCache, this.timer, this.apiClient);
        stateHolder = Ba.c_2.b(new ServiceProvider(sessionManagerProvider, 8));
        A9.c_2 stateProvider = new A9.c_2(this.stateHolder, 12);
        // stateMachine needs both stateHolder and stateProvider, which is built from that same
        // stateHolder.
        stateMachine = new J8.b_2(this.stateHolder, stateProvider, this.settingsRef);
        pendingStore = Ba.c_2.b(new ProviderFactory(this.clientInfo, this.repository, 3));
        stepFactory = new g_2(this.dataSource, this.sessionManager, this.apiClient, 0);
        Ba.h_2 loggerProvider = Ba.c_2.b(this.loggerFactory);
        apiUrl = new j_2(this.configRef, 20);
        // sdkCore takes nine dependencies and is itself read by modelBinder, eventBus,
        // userProvider, stepProvider, orderProvider and the sheet parameters below. It has to stay
        // above all of them.
        sdkCore = Ba.c_2.b(new D_2(this.pendingStore, this.paymentCache, this.stepFactory, loggerProvider, this.clock, this.storage, this.configProvider, this.timer, this.apiUrl));
        modelBinder = new Y_2(this.sdkCore, this.stateHolder, this.cacheProvider, this.apiUrl);
        uiScheduler = Ba.c_2.b(k_2.a);
        navigator = Ba.c_2.b(new N7.x_2(this.selfRef, this.owner, this.idGenerator, this.accountRepository, this.stateMachine, this.modelBinder, this.userRepository, this.storage, this.uiScheduler, this.analytics, this.configRef));
        eventTracker = new O7.e_2(this.networkModule, this.settingsRef, 4);
        sheetCoordinator = new J8.b_2(this.accountRepository, this.userRepository, this.storage, 3);
        formFactory = Ba.c_2.b(new j_2(this.owner, 5));
        fieldFactory = Ba.c_2.b(new j_2(this.owner, 3));
        resultFactory = new app.payment.di.c_2(this.uiScheduler, this.formFactory, this.fieldFactory, 6);
        // actionBridge reaches holder.primary only through ScopedProvider kind 0. That provider
        // must be set before actionBridge asks for it, or get() throws NullPointerException.
        actionBridge = new H6.a(new ScopedProvider(holder, 0), this.userRepository, 6);
        eventBus = new Y_2(this.context, this.actionBridge, this.sdkCore, this.settingsRef);
        configFactory = new j_2(this.configRef, 21);
        // The parameter objects below are built positionally from long argument lists. Swapping
        // two arguments of the same declared type still compiles but wires the wrong dependency.
        C_2 loginParams = new C_2(this.idGenerator, this.eventTracker, this.dispatcher, this.uiScheduler, this.userRepository, this.sheetCoordinator, this.storage, this.resultFactory, this.eventBus, this.configProvider, this.configFactory);
        loginHandler = Ba.e_2.a(new i7.w_2(loginParams));
        d1_2 passkeyParams = new d1_2(this.idGenerator, this.eventTracker, this.dispatcher, this.uiScheduler, this.userRepository, this.sheetCoordinator, this.resultFactory);
        passkeyHandler = Ba.e_2.a(new z7.k_2(passkeyParams));
        cardRepository = new c7.e_2(this.networkModule, this.settingsRef, this.analytics, 4);
        fieldRegistry = new O7.e_2(this.networkModule, this.settingsRef, 15);
        // addressSource is shared by addressFactory and phoneFactory. It is created once and then
        // handed to both.
        Ba.h_2 addressSource = Ba.c_2.b(new g_2(this.dataSource, this.paymentCache, this.apiClient, 1));
        addressFactory = new A9.c_2(addressSource, 14);
        phoneFactory = new A9.c_2(addressSource, 11);
        taxProvider = Ba.c_2.b(new j_2(this.owner, 4));
        localeResolver = new ComponentFactory(this.taxProvider, this.userRepository, this.idGenerator, this.storage, this.uiScheduler);
        shippingProvider = new A9.c_2(this.networkModule, 17);
        D4.j_2 suggestParams = new D4.j_2(this.settingsRef, this.cardRepository, this.fieldRegistry, this.dispatcher, this.addressFactory, this.phoneFactory, this.userRepository, this.localeResolver, this.uiScheduler, this.shippingProvider, this.storage, this.idGenerator);
        currencyHandler = Ba.e_2.a(new n7.w_2(suggestParams));
        billingProvider = Ba.c_2.b(new O7.e_2(this.owner, this.storage, 0));
        tokenProvider = Ba.c_2.b(new j_2(this.owner, 7));
        // factoryProvider is the base for checkoutSource, scanSource, accessProvider, keyProvider,
        // intentProvider, sepaSource and locationHandler, so it must be assigned before all of
        // them.
        this.factoryProvider = Ba.c_2.b(new ComponentFactory(this.dataSource, this.paymentCache, this.apiClient, this.storage, this.owner));
        paymentFactory = Ba.c_2.b(new O7.e_2(this.owner, this.storage, 1));
        paymentSource = new A9.c_2(this.paymentFactory, 13);
        // checkoutProvider needs paymentSource, which in turn needs paymentFactory. All three are
        // assigned in that order above.
        checkoutProvider = new O8.j_2(this.clock, this.settingsRef, this.billingProvider, this.tokenProvider, this.networkModule, this.factoryProvider, this.paymentSource, 2);
        O7.e_2 checkoutSource = new O7.e_2(this.factoryProvider, this.settingsRef, 14);
        O7.e_2 scanSource = new O7.e_2(this.factoryProvider, this.settingsRef, 11);
        C_2 confirmParams = new C_2(this.idGenerator, this.userRepository, this.cacheProvider, this.checkoutProvider, checkoutSource, this.dispatcher, this.uiScheduler, this.sheetCoordinator, this.storage, scanSource, this.resultFactory);
        confirmHandler = Ba.e_2.a(new e7.D_2(confirmParams));
        // accessProvider is shared by urlParams and authParams.
        accessProvider = new w_2(this.factoryProvider, this.cacheProvider, this.billingProvider, this.settingsRef);
        keyProvider = new A9.c_2(this.factoryProvider, 16);
        Z_2 urlParams = new Z_2(this.idGenerator, this.accessProvider, this.tokenProvider, this.keyProvider, this.userRepository, this.dispatcher, this.uiScheduler, this.storage);
        urlHandler = Ba.e_2.a(new t_2(urlParams));
        o5.f_2 cardSource = new o5.f_2(this.dispatcher, this.tokenProvider, this.userRepository, this.idGenerator);
        fileRenderer = Ba.e_2.a(new r7.e_2(cardSource));
        // walletService, walletFactory and walletProvider take the same three inputs and differ
        // only in the trailing number.
        c7.e_2 walletService = new c7.e_2(this.idGenerator, this.networkModule, this.settingsRef, 1);
        c7.e_2 walletFactory = new c7.e_2(this.idGenerator, this.networkModule, this.settingsRef, 0);
        c7.e_2 walletProvider = new c7.e_2(this.idGenerator, this.networkModule, this.settingsRef, 6);
        c7.e_2 paymentMethod = new c7.e_2(this.networkModule, this.storage, this.settingsRef, 3);
        j_2 loggerSource = new j_2(this.context, 16);
        O7.e_2 stateSource = new O7.e_2(this.stateHolder, this.settingsRef, 12);
        c7.e_2 analyticsSource = new c7.e_2(this.networkModule, this.settingsRef, this.analytics, 5);
        z_2 cardService = new z_2(walletService, this.cardRepository, walletFactory, walletProvider, this.userRepository, this.analytics, this.accountRepository, paymentMethod, this.dispatcher, loggerSource, this.localeResolver, this.uiScheduler, stateSource, this.storage, this.resultFactory, this.paymentFactory, analyticsSource, this.idGenerator);
        walletHandler = Ba.e_2.a(new A_2(cardService));
        // intentProvider is a field because tokenParams, authParams, searchParams, flowParams and
        // ibanParams all read it.
        intentProvider = new O7.e_2(this.factoryProvider, this.settingsRef, 7);
        E_2 tokenParams = new E_2(this.intentProvider, this.dispatcher, this.tokenProvider, this.userRepository, this.storage, this.idGenerator);
        bankHandler = Ba.e_2.a(new StateHolder(tokenParams));
        R9.E_2 authParams = new R9.E_2(this.idGenerator, this.tokenProvider, this.accessProvider, this.userRepository, this.intentProvider, this.uiScheduler, this.dispatcher, this.storage, this.paymentSource);
        authHandler = Ba.e_2.a(new g7.h_2(authParams));
        O7.e_2 urlSource = new O7.e_2(this.networkModule, this.settingsRef, 8);
        app.paymentmethod.remove.n_2 mailParams = new app.paymentmethod.remove.n_2(urlSource, this.idGenerator, this.userRepository, this.uiScheduler, this.storage, 12);
        mailHandler = Ba.e_2.a(new y7.f_2(mailParams));
        k7.h_2 voucherParams = new k7.h_2(this.idGenerator, this.dispatcher, this.taxProvider, this.userRepository, this.uiScheduler, this.storage);
        voucherHandler = Ba.e_2.a(new k7.i_2(voucherParams));
        k7.h_2 settingsParams = new k7.h_2(this.idGenerator, this.dispatcher, this.taxProvider, this.userRepository, this.uiScheduler, this.storage);
        linkHandler = Ba.e_2.a(new l7.k_2(settingsParams));
        o5.f_2 rendererParams = new o5.f_2(this.idGenerator, this.uiScheduler, this.formFactory, this.sheetCoordinator);
        cardRenderer = Ba.e_2.a(new p_2(rendererParams));
        userProvider = new O7.e_2(this.settingsRef, this.sdkCore, 13);
        O8.j_2 paymentSheet = new O8.j_2(this.sdkCore, this.userProvider, this.actionBridge, this.dispatcher, this.uiScheduler, this.analytics, this.localeResolver);
        D_2 searchParams = new D_2(this.sdkCore, this.dispatcher, this.intentProvider, this.actionBridge, this.checkoutProvider, this.userRepository, this.uiScheduler, this.analytics, this.storage);
        // sheetSessionProvider combines paymentSheet and searchParams. Both depend on sdkCore and
        // actionBridge, so they must follow those assignments.
        J8.b_2 sheetSessionProvider = new J8.b_2(this.configProvider, paymentSheet, searchParams, 6);
        C_2 qrParams = new C_2(this.idGenerator, this.eventBus, this.accountRepository, this.userRepository, this.dispatcher, this.uiScheduler, this.storage, this.resultFactory, sheetSessionProvider, this.apiUrl, this.localeResolver);
        qrHandler = Ba.e_2.a(new J_2(qrParams));
        O7.e_2 modelSource = new O7.e_2(this.settingsRef, this.networkModule, 5);
        R9.E_2 assetParams = new R9.E_2(this.idGenerator, this.userRepository, this.localeResolver, this.dispatcher, modelSource, this.uiScheduler, this.eventBus, this.configFactory, this.cacheProvider);
        assetHandler = Ba.e_2.a(new q_2(assetParams));
        // stepProvider, scanProvider and orderProvider are shared by formParams, flowParams and
        // ibanParams. They are therefore kept as fields rather than locals.
        stepProvider = new A9.c_2(this.sdkCore, 10);
        scanProvider = new O7.e_2(this.settingsRef, this.networkModule, 10);
        orderProvider = new A9.c_2(this.sdkCore, 15);
        D4.j_2 formParams = new D4.j_2(this.idGenerator, this.dispatcher, this.stepProvider, this.scanProvider, this.uiScheduler, this.userRepository, this.orderProvider, this.storage, this.configProvider, this.userProvider, this.cacheProvider, this.localeResolver);
        formHandler = Ba.e_2.a(new o_2(formParams));
        D4.j_2 flowParams = new D4.j_2(this.idGenerator, this.userRepository, this.cacheProvider, this.orderProvider, this.dispatcher, this.stepProvider, this.billingProvider, this.scanProvider, this.intentProvider, this.checkoutProvider, this.uiScheduler, this.storage);
        paymentFlow = Ba.e_2.a(new v7.t_2(flowParams));
        O7.e_2 sepaSource = new O7.e_2(this.factoryProvider, this.settingsRef, 6);
        // locationHandler is read by both sepaParams and ibanParams. It must be assigned before
        // either one is built.
        locationHandler = new c7.e_2(this.settingsRef, this.tokenProvider, this.factoryProvider);
        D4.j_2 sepaParams = new D4.j_2(this.idGenerator, this.userRepository, this.cacheProvider, this.sheetCoordinator, sepaSource, this.locationHandler, this.keyProvider, this.dispatcher, this.uiScheduler, this.storage, this.eventTracker, this.resultFactory);
        sepaHandler = Ba.e_2.a(new o7.x_2(sepaParams));
        O7.e_2 ibanSource = new O7.e_2(this.settingsRef, this.networkModule, 9);
        C_2 ibanParams = new C_2(this.idGenerator, this.userRepository, this.dispatcher, this.orderProvider, this.cacheProvider, this.stepProvider, this.locationHandler, this.intentProvider, ibanSource, this.uiScheduler, this.storage);
        ibanHandler = Ba.e_2.a(new v_2(ibanParams));
        d1_2 oauthParams = new d1_2(this.idGenerator, this.fieldFactory, this.paymentFactory, this.uiScheduler, this.userRepository, this.shippingProvider, this.storage);
        oauthHandler = Ba.e_2.a(new f7.h_2(oauthParams));
    }
}
