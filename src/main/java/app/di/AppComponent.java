/*
 * Builds the whole provider graph for one Application in a single constructor. Each field is a
 * Dagger provider or factory that later statements pass as input, so the order of assignment
 * follows the order of dependency. Outside inputs enter through InstanceFactory wrappers: the
 * Application, the SavedStateHandle, the N7.h_2 settings, the m session parameters, the optional
 * module and the component itself. Shared keys come from ProviderKeys. Providers wrapped in
 * DoubleCheck.provider compute their value once and return it afterwards; the rest are passed on
 * unwrapped and are not cached here. The handler fields at the end each hold one instance built
 * from a parameter object that bundles many earlier providers.
 */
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

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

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
     * Holds the raw Application; the context field below wraps the same object as a factory so
     * providers can take it as input.
     */
    public final Application application;
    public final Provider storage;
    public final Factory context;
    public final Provider preferences;
    public final Factory selfRef;
    public final Factory owner;
    public final Provider idGenerator;
    public final Provider repository;
    public final Y_2 dataSource;
    public final Provider clientInfo;
    public final Provider apiClient;
    public final j_2 loggerFactory;
    public final Provider cacheProvider;
    public final Factory configRef;
    public final j_2 configProvider;
    public final Factory settingsRef;
    public final Provider sessionStore;
    public final Provider sessionManager;
    public final Provider paymentCache;
    public final Provider clock;
    public final Provider networkModule;
    public final Provider analytics;
    public final c7.e_2 dispatcher;
    public final Provider connectivity;
    public final Provider userRepository;
    public final ProviderFactory accountRepository;
    public final j_2 timer;
    /**
     * Cached once. stateProvider and stateMachine both read it, so they see the same object.
     */
    public final Provider stateHolder;
    public final J8.b_2 stateMachine;
    public final Provider pendingStore;
    public final g_2 stepFactory;
    public final j_2 apiUrl;
    public final Provider sdkCore;
    public final Y_2 modelBinder;
    public final Provider uiScheduler;
    public final Provider navigator;
    public final O7.e_2 eventTracker;
    public final J8.b_2 sheetCoordinator;
    public final Provider formFactory;
    public final Provider fieldFactory;
    public final app.payment.di.c_2 resultFactory;
    public final H6.a actionBridge;
    public final Y_2 eventBus;
    public final j_2 configFactory;
    public final Factory loginHandler;
    public final Factory passkeyHandler;
    public final c7.e_2 cardRepository;
    public final O7.e_2 fieldRegistry;
    public final A9.c_2 addressFactory;
    public final A9.c_2 phoneFactory;
    public final Provider taxProvider;
    /**
     * Kept as a field because six consumers read it: suggestParams, cardService, paymentSheet,
     * qrParams, assetParams and formParams.
     */
    public final ComponentFactory localeResolver;
    public final A9.c_2 shippingProvider;
    public final Factory currencyHandler;
    public final Provider billingProvider;
    public final Provider tokenProvider;
    public final Provider factoryProvider;
    public final Provider paymentFactory;
    public final A9.c_2 paymentSource;
    public final O8.j_2 checkoutProvider;
    public final Factory confirmHandler;
    public final w_2 accessProvider;
    public final A9.c_2 keyProvider;
    public final Factory urlHandler;
    public final Factory fileRenderer;
    public final Factory walletHandler;
    public final O7.e_2 intentProvider;
    public final Factory bankHandler;
    public final Factory authHandler;
    public final Factory mailHandler;
    public final Factory voucherHandler;
    public final Factory linkHandler;
    public final Factory cardRenderer;
    public final O7.e_2 userProvider;
    public final Factory qrHandler;
    public final Factory assetHandler;
    public final A9.c_2 stepProvider;
    public final O7.e_2 scanProvider;
    public final A9.c_2 orderProvider;
    public final Factory formHandler;
    public final Factory paymentFlow;
    public final c7.e_2 locationHandler;
    public final Factory sepaHandler;
    public final Factory ibanHandler;
    public final Factory oauthHandler;

    /**
     * Each statement reads fields assigned above it, so moving an assignment below a statement
     * that reads it would pass null into that provider. holder is not wrapped: ScopedProvider
     * reads its primary provider at get time. That provider must therefore be set before
     * actionBridge is first asked for a value.
     */
    public AppComponent(ProviderHolder holder, P2_2 module, SavedStateHandle owner, Application androidApplication, N7.h_2 settings, m sessionParams) {
        this.application = androidApplication;
        // ProviderKeys.clockFactory is FactoryProvider kind 1. Tracing get gives switch case 1,
        // which returns Boolean.FALSE. DoubleCheck keeps that result, so storage is built on
        // Boolean.FALSE.
        Provider clockFactory = DoubleCheck.provider(ProviderKeys.clockFactory);
        // storage is cached once. It reaches most handlers below, so they all share the one
        // instance.
        storage = DoubleCheck.provider(new A9.c_2(clockFactory, 7));
        // InstanceFactory.create rejects a null instance, so androidApplication must be non-null.
        // The same holds for owner, settings and sessionParams below.
        context = InstanceFactory.create(androidApplication);
        preferences = DoubleCheck.provider(new j_2(this.context, 22));
        // Hands out this component, with its constructor not yet finished. navigator is the only
        // consumer of selfRef in this constructor.
        selfRef = InstanceFactory.create(this);
        this.owner = InstanceFactory.create(owner);
        idGenerator = DoubleCheck.provider(Q.a);
        // prefsFactory is FactoryProvider kind 3, which passes Dispatchers.IO to j0_2.G and
        // returns it. repository combines that with storage.
        Provider prefsFactory = DoubleCheck.provider(ProviderKeys.prefsFactory);
        repository = DoubleCheck.provider(new ProviderFactory(prefsFactory, this.storage, 4));
        // localeFactory is FactoryProvider kind 5 and is cached once. It feeds settingsProvider
        // and is also passed straight to dataSource.
        Provider localeFactory = DoubleCheck.provider(ProviderKeys.localeFactory);
        // Not cached, and read only by dataSource on the next line.
        ProviderFactory settingsProvider = new ProviderFactory(localeFactory, this.storage, 2);
        // dataSource is not wrapped in DoubleCheck, so this class does not cache it.
        // networkModule, sessionManagerProvider, stepFactory, addressSource and factoryProvider
        // all take it as input.
        dataSource = new Y_2(this.repository, settingsProvider, localeFactory, this.storage, 1);
        // clientInfo is FactoryProvider kind 0, which builds a D6.a from f.f_2.K of a fixed
        // string. DoubleCheck keeps the first one, which apiClient and pendingStore then share.
        clientInfo = DoubleCheck.provider(ProviderKeys.cacheFactory);
        apiClient = DoubleCheck.provider(new A9.c_2(this.clientInfo, 8));
        loggerFactory = new j_2(this.owner, 6);
        // cacheProvider caches the loggerFactory result. loggerProvider further down wraps the
        // same factory in a second DoubleCheck, so the two keep separate cached values.
        cacheProvider = DoubleCheck.provider(this.loggerFactory);
        configRef = InstanceFactory.create(settings);
        configProvider = new j_2(this.configRef, 25);
        settingsRef = InstanceFactory.create(sessionParams);
        // sessionStore and idProvider both read settingsRef, with different integer arguments.
        // sessionManager then combines the two cached results.
        sessionStore = DoubleCheck.provider(new j_2(this.settingsRef, 18));
        Provider idProvider = DoubleCheck.provider(new j_2(this.settingsRef, 19));
        sessionManager = DoubleCheck.provider(new ProviderFactory(this.sessionStore, idProvider, 5));
        // paymentCache needs cacheProvider, configProvider and sessionManager, so all three must
        // be assigned before this line.
        paymentCache = DoubleCheck.provider(new J8.b_2(this.cacheProvider, this.configProvider, this.sessionManager, 2));
        // clock is FactoryProvider kind 2. It yields the first entry of x1.c_2.c(), or null when
        // d() reports true, and DoubleCheck computes it once.
        clock = DoubleCheck.provider(ProviderKeys.sessionFactory);
        // module alone is wrapped through createNullable, not create. Keep that when moving it.
        Factory moduleInstance = InstanceFactory.createNullable(module);
        // networkModule is cached and read by many later factories, so dataSource, apiClient,
        // paymentCache, clock, storage and the nullable module must all be ready here.
        networkModule = DoubleCheck.provider(new n_2(this.dataSource, this.apiClient, this.paymentCache, this.clock, this.storage, moduleInstance));
        analytics = DoubleCheck.provider(new j_2(this.context, 17));
        // dispatcher itself is unscoped and passed to many handlers. dispatcherProvider on the
        // line after caches a ServiceProvider built on it.
        dispatcher = new c7.e_2(this.networkModule, this.settingsRef, this.analytics, 2);
        connectivity = DoubleCheck.provider(new L_2(this.context));
        Provider dispatcherProvider = DoubleCheck.provider(new ServiceProvider(this.dispatcher, 11));
        // userRepository is built in two layers. This inner layer caches a ComponentFactory over
        // context, repository, storage, connectivity and dispatcherProvider.
        Provider baseUserRepository = DoubleCheck.provider(new ComponentFactory(this.context, this.repository, this.storage, this.connectivity, dispatcherProvider, 0));
        // The outer layer adds dispatcher, clock and settingsRef. The casts to InstanceFactory
        // hold because context and settingsRef were created by InstanceFactory.create.
        userRepository = DoubleCheck.provider(new ComponentFactory((InstanceFactory) this.context, this.dispatcher, this.clock, (InstanceFactory) this.settingsRef, baseUserRepository));
        // Unscoped. navigator, sheetCoordinator, cardService and qrParams read it.
        accountRepository = new ProviderFactory(this.storage, this.userRepository, 1);
        timer = new j_2(this.context, 23);
        // This local Y_2 is used only as the input to stateHolder's ServiceProvider.
        Y_2 sessionManagerProvider = new Y_2(this.dataSource, this.paymentCache, this.timer, this.apiClient);
        stateHolder = DoubleCheck.provider(new ServiceProvider(sessionManagerProvider, 8));
        A9.c_2 stateProvider = new A9.c_2(this.stateHolder, 12);
        stateMachine = new J8.b_2(this.stateHolder, stateProvider, this.settingsRef);
        pendingStore = DoubleCheck.provider(new ProviderFactory(this.clientInfo, this.repository, 3));
        // Unscoped, and read only by sdkCore.
        stepFactory = new g_2(this.dataSource, this.sessionManager, this.apiClient, 0);
        Provider loggerProvider = DoubleCheck.provider(this.loggerFactory);
        apiUrl = new j_2(this.configRef, 20);
        // sdkCore takes nine inputs, so each must be assigned by this point. modelBinder,
        // eventBus, userProvider, stepProvider, orderProvider, paymentSheet and searchParams read
        // its cached value.
        sdkCore = DoubleCheck.provider(new D_2(this.pendingStore, this.paymentCache, this.stepFactory, loggerProvider, this.clock, this.storage, this.configProvider, this.timer, this.apiUrl));
        modelBinder = new Y_2(this.sdkCore, this.stateHolder, this.cacheProvider, this.apiUrl);
        uiScheduler = DoubleCheck.provider(k_2.a);
        // navigator needs eleven earlier fields, selfRef among them, and caches the result.
        navigator = DoubleCheck.provider(new N7.x_2(this.selfRef, this.owner, this.idGenerator, this.accountRepository, this.stateMachine, this.modelBinder, this.userRepository, this.storage, this.uiScheduler, this.analytics, this.configRef));
        eventTracker = new O7.e_2(this.networkModule, this.settingsRef, 4);
        sheetCoordinator = new J8.b_2(this.accountRepository, this.userRepository, this.storage, 3);
        formFactory = DoubleCheck.provider(new j_2(this.owner, 5));
        fieldFactory = DoubleCheck.provider(new j_2(this.owner, 3));
        resultFactory = new app.payment.di.c_2(this.uiScheduler, this.formFactory, this.fieldFactory, 6);
        // actionBridge reaches holder.primary through ScopedProvider kind 0. That path throws a
        // NullPointerException when the provider yields null.
        actionBridge = new H6.a(new ScopedProvider(holder, 0), this.userRepository, 6);
        eventBus = new Y_2(this.context, this.actionBridge, this.sdkCore, this.settingsRef);
        configFactory = new j_2(this.configRef, 21);
        // loginParams bundles eleven providers in a fixed positional order.
        C_2 loginParams = new C_2(this.idGenerator, this.eventTracker, this.dispatcher, this.uiScheduler, this.userRepository, this.sheetCoordinator, this.storage, this.resultFactory, this.eventBus, this.configProvider, this.configFactory);
        // Each handler follows one pattern: a parameter object bundles providers, one handler is
        // built from it here, and InstanceFactory.create returns that same handler on every get.
        loginHandler = InstanceFactory.create(new i7.w_2(loginParams));
        // Its first six inputs match loginParams, then resultFactory. storage, eventBus,
        // configProvider and configFactory are left out.
        d1_2 passkeyParams = new d1_2(this.idGenerator, this.eventTracker, this.dispatcher, this.uiScheduler, this.userRepository, this.sheetCoordinator, this.resultFactory);
        passkeyHandler = InstanceFactory.create(new z7.k_2(passkeyParams));
        cardRepository = new c7.e_2(this.networkModule, this.settingsRef, this.analytics, 4);
        fieldRegistry = new O7.e_2(this.networkModule, this.settingsRef, 15);
        // addressSource is cached once, so addressFactory and phoneFactory both draw on the same
        // underlying value.
        Provider addressSource = DoubleCheck.provider(new g_2(this.dataSource, this.paymentCache, this.apiClient, 1));
        addressFactory = new A9.c_2(addressSource, 14);
        phoneFactory = new A9.c_2(addressSource, 11);
        taxProvider = DoubleCheck.provider(new j_2(this.owner, 4));
        localeResolver = new ComponentFactory(this.taxProvider, this.userRepository, this.idGenerator, this.storage, this.uiScheduler);
        shippingProvider = new A9.c_2(this.networkModule, 17);
        D4.j_2 suggestParams = new D4.j_2(this.settingsRef, this.cardRepository, this.fieldRegistry, this.dispatcher, this.addressFactory, this.phoneFactory, this.userRepository, this.localeResolver, this.uiScheduler, this.shippingProvider, this.storage, this.idGenerator);
        currencyHandler = InstanceFactory.create(new n7.w_2(suggestParams));
        billingProvider = DoubleCheck.provider(new O7.e_2(this.owner, this.storage, 0));
        tokenProvider = DoubleCheck.provider(new j_2(this.owner, 7));
        // factoryProvider is cached and read by checkoutProvider, accessProvider, keyProvider,
        // intentProvider, locationHandler and several local sources. The cast on owner holds
        // because it came from InstanceFactory.create.
        this.factoryProvider = DoubleCheck.provider(new ComponentFactory(this.dataSource, this.paymentCache, this.apiClient, this.storage, (InstanceFactory) this.owner));
        paymentFactory = DoubleCheck.provider(new O7.e_2(this.owner, this.storage, 1));
        paymentSource = new A9.c_2(this.paymentFactory, 13);
        // checkoutProvider is unscoped. confirmParams, searchParams and flowParams each receive
        // it.
        checkoutProvider = new O8.j_2(this.clock, this.settingsRef, this.billingProvider, this.tokenProvider, this.networkModule, this.factoryProvider, this.paymentSource, 2);
        O7.e_2 checkoutSource = new O7.e_2(this.factoryProvider, this.settingsRef, 14);
        O7.e_2 scanSource = new O7.e_2(this.factoryProvider, this.settingsRef, 11);
        C_2 confirmParams = new C_2(this.idGenerator, this.userRepository, this.cacheProvider, this.checkoutProvider, checkoutSource, this.dispatcher, this.uiScheduler, this.sheetCoordinator, this.storage, scanSource, this.resultFactory);
        confirmHandler = InstanceFactory.create(new e7.D_2(confirmParams));
        accessProvider = new w_2(this.factoryProvider, this.cacheProvider, this.billingProvider, this.settingsRef);
        keyProvider = new A9.c_2(this.factoryProvider, 16);
        Z_2 urlParams = new Z_2(this.idGenerator, this.accessProvider, this.tokenProvider, this.keyProvider, this.userRepository, this.dispatcher, this.uiScheduler, this.storage);
        urlHandler = InstanceFactory.create(new t_2(urlParams));
        o5.f_2 cardSource = new o5.f_2(this.dispatcher, this.tokenProvider, this.userRepository, this.idGenerator);
        fileRenderer = InstanceFactory.create(new r7.e_2(cardSource));
        // walletService, walletFactory and walletProvider take the same three inputs and differ
        // only in the trailing integer. paymentMethod swaps in storage. cardService is the only
        // reader of all four.
        c7.e_2 walletService = new c7.e_2(this.idGenerator, this.networkModule, this.settingsRef, 1);
        c7.e_2 walletFactory = new c7.e_2(this.idGenerator, this.networkModule, this.settingsRef, 0);
        c7.e_2 walletProvider = new c7.e_2(this.idGenerator, this.networkModule, this.settingsRef, 6);
        c7.e_2 paymentMethod = new c7.e_2(this.networkModule, this.storage, this.settingsRef, 3);
        j_2 loggerSource = new j_2(this.context, 16);
        O7.e_2 stateSource = new O7.e_2(this.stateHolder, this.settingsRef, 12);
        c7.e_2 analyticsSource = new c7.e_2(this.networkModule, this.settingsRef, this.analytics, 5);
        // cardService takes eighteen providers by position: the four c7.e_2 locals above,
        // loggerSource, stateSource, analyticsSource and eleven fields.
        z_2 cardService = new z_2(walletService, this.cardRepository, walletFactory, walletProvider, this.userRepository, this.analytics, this.accountRepository, paymentMethod, this.dispatcher, loggerSource, this.localeResolver, this.uiScheduler, stateSource, this.storage, this.resultFactory, this.paymentFactory, analyticsSource, this.idGenerator);
        walletHandler = InstanceFactory.create(new A_2(cardService));
        intentProvider = new O7.e_2(this.factoryProvider, this.settingsRef, 7);
        E_2 tokenParams = new E_2(this.intentProvider, this.dispatcher, this.tokenProvider, this.userRepository, this.storage, this.idGenerator);
        // StateHolder here is the app.flow class built from tokenParams, separate from the
        // stateHolder field.
        bankHandler = InstanceFactory.create(new StateHolder(tokenParams));
        R9.E_2 authParams = new R9.E_2(this.idGenerator, this.tokenProvider, this.accessProvider, this.userRepository, this.intentProvider, this.uiScheduler, this.dispatcher, this.storage, this.paymentSource);
        authHandler = InstanceFactory.create(new g7.h_2(authParams));
        O7.e_2 urlSource = new O7.e_2(this.networkModule, this.settingsRef, 8);
        app.paymentmethod.remove.n_2 mailParams = new app.paymentmethod.remove.n_2(urlSource, this.idGenerator, this.userRepository, this.uiScheduler, this.storage, 12);
        mailHandler = InstanceFactory.create(new y7.f_2(mailParams));
        k7.h_2 voucherParams = new k7.h_2(this.idGenerator, this.dispatcher, this.taxProvider, this.userRepository, this.uiScheduler, this.storage);
        voucherHandler = InstanceFactory.create(new k7.i_2(voucherParams));
        // settingsParams is built from the same six inputs as voucherParams. It is still a
        // separate object, so voucherHandler and linkHandler do not share a parameter instance.
        k7.h_2 settingsParams = new k7.h_2(this.idGenerator, this.dispatcher, this.taxProvider, this.userRepository, this.uiScheduler, this.storage);
        linkHandler = InstanceFactory.create(new l7.k_2(settingsParams));
        o5.f_2 rendererParams = new o5.f_2(this.idGenerator, this.uiScheduler, this.formFactory, this.sheetCoordinator);
        cardRenderer = InstanceFactory.create(new p_2(rendererParams));
        userProvider = new O7.e_2(this.settingsRef, this.sdkCore, 13);
        O8.j_2 paymentSheet = new O8.j_2(this.sdkCore, this.userProvider, this.actionBridge, this.dispatcher, this.uiScheduler, this.analytics, this.localeResolver);
        D_2 searchParams = new D_2(this.sdkCore, this.dispatcher, this.intentProvider, this.actionBridge, this.checkoutProvider, this.userRepository, this.uiScheduler, this.analytics, this.storage);
        // sheetSessionProvider joins configProvider with paymentSheet and searchParams. Only
        // qrParams reads it.
        J8.b_2 sheetSessionProvider = new J8.b_2(this.configProvider, paymentSheet, searchParams, 6);
        C_2 qrParams = new C_2(this.idGenerator, this.eventBus, this.accountRepository, this.userRepository, this.dispatcher, this.uiScheduler, this.storage, this.resultFactory, sheetSessionProvider, this.apiUrl, this.localeResolver);
        qrHandler = InstanceFactory.create(new J_2(qrParams));
        O7.e_2 modelSource = new O7.e_2(this.settingsRef, this.networkModule, 5);
        R9.E_2 assetParams = new R9.E_2(this.idGenerator, this.userRepository, this.localeResolver, this.dispatcher, modelSource, this.uiScheduler, this.eventBus, this.configFactory, this.cacheProvider);
        assetHandler = InstanceFactory.create(new q_2(assetParams));
        // stepProvider and orderProvider both read sdkCore, with different integer arguments, and
        // are not cached.
        stepProvider = new A9.c_2(this.sdkCore, 10);
        scanProvider = new O7.e_2(this.settingsRef, this.networkModule, 10);
        orderProvider = new A9.c_2(this.sdkCore, 15);
        D4.j_2 formParams = new D4.j_2(this.idGenerator, this.dispatcher, this.stepProvider, this.scanProvider, this.uiScheduler, this.userRepository, this.orderProvider, this.storage, this.configProvider, this.userProvider, this.cacheProvider, this.localeResolver);
        formHandler = InstanceFactory.create(new o_2(formParams));
        D4.j_2 flowParams = new D4.j_2(this.idGenerator, this.userRepository, this.cacheProvider, this.orderProvider, this.dispatcher, this.stepProvider, this.billingProvider, this.scanProvider, this.intentProvider, this.checkoutProvider, this.uiScheduler, this.storage);
        paymentFlow = InstanceFactory.create(new v7.t_2(flowParams));
        O7.e_2 sepaSource = new O7.e_2(this.factoryProvider, this.settingsRef, 6);
        // locationHandler is kept as a field because sepaParams and ibanParams both read it. It
        // must stay above both.
        locationHandler = new c7.e_2(this.settingsRef, this.tokenProvider, this.factoryProvider);
        D4.j_2 sepaParams = new D4.j_2(this.idGenerator, this.userRepository, this.cacheProvider, this.sheetCoordinator, sepaSource, this.locationHandler, this.keyProvider, this.dispatcher, this.uiScheduler, this.storage, this.eventTracker, this.resultFactory);
        sepaHandler = InstanceFactory.create(new o7.x_2(sepaParams));
        O7.e_2 ibanSource = new O7.e_2(this.settingsRef, this.networkModule, 9);
        C_2 ibanParams = new C_2(this.idGenerator, this.userRepository, this.dispatcher, this.orderProvider, this.cacheProvider, this.stepProvider, this.locationHandler, this.intentProvider, ibanSource, this.uiScheduler, this.storage);
        ibanHandler = InstanceFactory.create(new v_2(ibanParams));
        // oauthParams is the one bundle that takes fieldFactory, paymentFactory and
        // shippingProvider together.
        d1_2 oauthParams = new d1_2(this.idGenerator, this.fieldFactory, this.paymentFactory, this.uiScheduler, this.userRepository, this.shippingProvider, this.storage);
        oauthHandler = InstanceFactory.create(new f7.h_2(oauthParams));
    }
}
