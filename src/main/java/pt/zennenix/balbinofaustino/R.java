package pt.zennenix.balbinofaustino;

public final class R {

    private R() { }

    public static final class id {

        public static int action_settings = 2131230787;

        public static int appBarLayout = 2131230802;

        public static int app_bar_main = 2131230803;

        public static int barrier = 2131230811;

        public static int btn_add_lote = 2131230822;

        public static int btn_add_palete = 2131230823;

        public static int btn_armazem = 2131230824;

        public static int btn_atualizar = 2131230825;

        public static int btn_cancel = 2131230826;

        public static int btn_lArtigo = 2131230827;

        public static int btn_lBundle = 2131230828;

        public static int btn_lLote = 2131230829;

        public static int btn_listbundles = 2131230830;

        public static int btn_listlotes = 2131230831;

        public static int btn_llocalizacao = 2131230832;

        public static int btn_ok = 2131230833;

        public static int btn_sobre = 2131230834;

        public static int btn_trocar_rota = 2131230835;

        public static int btn_validade = 2131230836;

        public static int config = 2131230861;

        public static int container = 2131230864;

        public static int continuar_button = 2131230868;

        public static int continuar_pic_btn = 2131230869;

        public static int continuar_recacao_btn = 2131230870;

        public static int coordinatorLayout = 2131230873;

        public static int cstock = 2131230877;

        public static int data_tv = 2131230882;

        public static int desc1 = 2131230890;

        public static int desc2 = 2131230891;

        public static int desc3 = 2131230892;

        public static int design_tv = 2131230898;

        public static int digitar_codigo = 2131230900;

        public static int documento_checkbox = 2131230908;

        public static int documentos_recyclerview = 2131230909;

        public static int drawer_layout = 2131230918;

        public static int editSearch = 2131230925;

        public static int edt_local = 2131230928;

        public static int edt_lote_rececao = 2131230929;

        public static int edt_palete_rececao = 2131230930;

        public static int edt_quantidade_lote_rececao = 2131230931;

        public static int edt_rececao_data = 2131230932;

        public static int edt_rececao_ge = 2131230933;

        public static int edt_rececao_ge_data = 2131230934;

        public static int encomendado_tv = 2131230937;

        public static int encomendado_valor_tv = 2131230938;

        public static int enviar_rececao = 2131230943;

        public static int finalizar_button = 2131230952;

        public static int fornecedores_layout = 2131230962;

        public static int guideline = 2131230974;

        public static int imageView = 2131230989;

        public static int imageView2 = 2131230990;

        public static int img_delete_lote = 2131230991;

        public static int img_info = 2131230992;

        public static int impressao = 2131230994;

        public static int linhas_documentos_recyclerview = 2131231012;

        public static int listView = 2131231014;

        public static int loading = 2131231016;

        public static int local = 2131231017;

        public static int login = 2131231019;

        public static int lv_artigo = 2131231021;

        public static int lv_cart = 2131231022;

        public static int lv_linhas_rececao = 2131231023;

        public static int lv_linhas_stock = 2131231024;

        public static int lv_lotes_rececao = 2131231025;

        public static int message = 2131231052;

        public static int mobile_navigation = 2131231055;

        public static int mstock = 2131231063;

        public static int nav_config = 2131231088;

        public static int nav_cstock = 2131231090;

        public static int nav_header = 2131231091;

        public static int nav_host_fragment_content_main = 2131231093;

        public static int nav_imp_etic = 2131231094;

        public static int nav_mstock = 2131231095;

        public static int nav_pic = 2131231096;

        public static int nav_rececao = 2131231097;

        public static int nav_view = 2131231098;

        public static int negative_button = 2131231106;

        public static int no_entries_tv = 2131231112;

        public static int no_entries_tv_pic = 2131231113;

        public static int nome_tv = 2131231114;

        public static int nova_pic_btn = 2131231121;

        public static int nova_rececao_btn = 2131231122;

        public static int numero_tv = 2131231123;

        public static int numero_tv1 = 2131231124;

        public static int password = 2131231151;

        public static int pic = 2131231157;

        public static int pic_layout = 2131231158;

        public static int pic_pendente_layout = 2131231159;

        public static int pic_pendente_tv = 2131231160;

        public static int picado_tv = 2131231161;

        public static int picado_valor_tv = 2131231162;

        public static int positive_button = 2131231165;

        public static int progressBar = 2131231168;

        public static int progress_bar = 2131231169;

        public static int progress_bar_pic = 2131231170;

        public static int qualidade1 = 2131231173;

        public static int qualidade2 = 2131231174;

        public static int quantidade_edit = 2131231175;

        public static int quantidade_edit2q = 2131231176;

        public static int recebido_tv = 2131231179;

        public static int recebido_valor_tv = 2131231180;

        public static int rececao_pendente_layout = 2131231181;

        public static int rececao_pendente_tv = 2131231182;

        public static int recycler_view = 2131231184;

        public static int recycler_view_pic = 2131231185;

        public static int ref = 2131231186;

        public static int search_edit_text = 2131231211;

        public static int search_local = 2131231213;

        public static int search_view = 2131231217;

        public static int sp_status_lote = 2131231239;

        public static int status = 2131231258;

        public static int stitle = 2131231259;

        public static int sub_title = 2131231262;

        public static int tabArtigo = 2131231266;

        public static int tabCart = 2131231267;

        public static int tabLayout = 2131231268;

        public static int tabs = 2131231270;

        public static int tbl_actions = 2131231284;

        public static int tbl_alocadas = 2131231285;

        public static int tbl_stock = 2131231286;

        public static int textView = 2131231294;

        public static int title = 2131231305;

        public static int toolbar = 2131231309;

        public static int toolbar_rota = 2131231310;

        public static int txt_add_lote_desc = 2131231322;

        public static int txt_add_lote_ref = 2131231323;

        public static int txt_cab_cs = 2131231324;

        public static int txt_cs_aloc = 2131231325;

        public static int txt_cs_disp = 2131231326;

        public static int txt_cs_local = 2131231327;

        public static int txt_cs_lote = 2131231328;

        public static int txt_cs_status = 2131231329;

        public static int txt_desc = 2131231330;

        public static int txt_desc_artigo = 2131231331;

        public static int txt_local = 2131231332;

        public static int txt_local_destino = 2131231333;

        public static int txt_local_origem = 2131231334;

        public static int txt_lote = 2131231335;

        public static int txt_lote_artigo = 2131231336;

        public static int txt_lotes = 2131231337;

        public static int txt_name_produto = 2131231338;

        public static int txt_qaulidade = 2131231339;

        public static int txt_qtd = 2131231340;

        public static int txt_qtd_a_trf = 2131231341;

        public static int txt_qtd_aloc = 2131231342;

        public static int txt_qtd_stock = 2131231343;

        public static int txt_qualidade = 2131231344;

        public static int txt_quantidade_unidade = 2131231345;

        public static int txt_ref = 2131231346;

        public static int txt_rota = 2131231347;

        public static int uni_encomendado_tv = 2131231349;

        public static int uni_picado_tv = 2131231350;

        public static int uni_recebido_tv = 2131231351;

        public static int unidadess2q_tv = 2131231352;

        public static int unidadess_tv = 2131231353;

        public static int username = 2131231358;
        private id() { }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131623936;

        public static int ic_launcher_foreground = 2131623937;

        public static int ic_launcher_round = 2131623938;

        public static int ic_logo = 2131623939;

        public static int ic_logo_foreground = 2131623940;

        public static int ic_logo_round = 2131623941;
        private mipmap() { }
    }

    public static final class xml {

        public static int backup_rules = 2132082688;

        public static int data_extraction_rules = 2132082689;
        private xml() { }
    }

    public static final class string {

        public static int action_settings = 2131886107;

        public static int action_sign_in = 2131886108;

        public static int action_sign_in_short = 2131886109;

        public static int aguardar = 2131886110;

        public static int app_name = 2131886112;

        public static int armazemDefeito = 2131886114;

        public static int armazem_file_key = 2131886115;

        public static int atualizarArmazéns = 2131886116;

        public static int auth_file_key = 2131886117;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886135;

        public static int consulta_artigo = 2131886137;

        public static int entrega_erro = 2131886139;

        public static int erro_LOGIN = 2131886140;

        public static int erro_ligacao = 2131886141;

        public static int erro_resposta = 2131886142;

        public static int gcm_defaultSenderId = 2131886148;

        public static int google_api_key = 2131886149;

        public static int google_app_id = 2131886150;

        public static int google_crash_reporting_api_key = 2131886151;

        public static int google_storage_bucket = 2131886152;

        public static int invalid_password = 2131886155;

        public static int invalid_username = 2131886156;

        public static int lartigo = 2131886158;

        public static int lbundle = 2131886159;

        public static int leitura_artigo = 2131886160;

        public static int leitura_bundle = 2131886161;

        public static int leitura_localizacao = 2131886162;

        public static int leitura_lote = 2131886163;

        public static int listBundle = 2131886164;

        public static int listLote = 2131886165;

        public static int llocalizacao = 2131886166;

        public static int llote = 2131886167;

        public static int local_carregado = 2131886168;

        public static int login_failed = 2131886169;

        public static int login_file_key = 2131886170;

        public static int menu_configuracoes = 2131886209;

        public static int menu_consulta_stock = 2131886210;

        public static int menu_impetiq = 2131886211;

        public static int menu_mudanca_stock = 2131886212;

        public static int menu_pic = 2131886213;

        public static int menu_rececao = 2131886214;

        public static int nav_header_desc = 2131886279;

        public static int nav_header_subtitle = 2131886280;

        public static int nav_header_title = 2131886281;

        public static int navigation_drawer_close = 2131886282;

        public static int navigation_drawer_open = 2131886283;

        public static int pic_erro = 2131886289;

        public static int pic_sucesso = 2131886290;

        public static int project_id = 2131886291;

        public static int prompt_email = 2131886292;

        public static int prompt_password = 2131886293;

        public static int rec_erro = 2131886294;

        public static int rec_sucesso = 2131886295;

        public static int selecionar_documento_titulo = 2131886300;

        public static int sem_resultados = 2131886301;

        public static int sobre = 2131886304;

        public static int stock = 2131886306;

        public static int sucesso_LOGIN = 2131886307;

        public static int title_activity_login = 2131886308;

        public static int title_activity_main2 = 2131886309;

        public static int trg_erro = 2131886310;

        public static int trg_sucesso = 2131886311;

        public static int welcome = 2131886312;
        private string() { }
    }

    public static final class color {

        public static int black = 2131034145;

        public static int colorAccent = 2131034160;

        public static int colorPrimary = 2131034161;

        public static int colorPrimaryDark = 2131034162;

        public static int orange = 2131034864;

        public static int orangeo = 2131034865;

        public static int zennenix = 2131034876;

        public static int white = 2131034889;
        private color() { }
    }

    public static final class menu {

        public static int activity_main2_drawer = 2131558400;

        public static int etiquetas_menu = 2131558401;

        public static int main2 = 2131558402;

        public static int menu_leituras = 2131558403;

        public static int rececao_menu = 2131558404;

        public static int transferencia_menu = 2131558405;
        private menu() { }
    }

    public static final class drawable {

        public static int baseline_arrow_back_24 = 2131165306;

        public static int baseline_delete_forever_24 = 2131165307;

        public static int baseline_expand_less_24 = 2131165308;

        public static int baseline_expand_more_24 = 2131165309;

        public static int baseline_info_24 = 2131165310;

        public static int baseline_local_printshop_24 = 2131165311;

        public static int baseline_local_printshop_24_white = 2131165312;

        public static int baseline_local_shipping_24 = 2131165313;

        public static int baseline_manage_search_24 = 2131165314;

        public static int baseline_qr_code_24 = 2131165315;

        public static int baseline_reorder_24 = 2131165316;

        public static int baseline_send_and_archive_24 = 2131165317;

        public static int baseline_settings_applications_24 = 2131165318;

        public static int baseline_store_24 = 2131165319;

        public static int ic_clear_grey_24dp = 2131165341;

        public static int ic_close_faded_24dp = 2131165343;

        public static int ic_close_white_24dp = 2131165344;

        public static int ic_launcher_background = 2131165346;

        public static int ic_launcher_foreground = 2131165347;

        public static int ic_menu_camera = 2131165351;

        public static int ic_menu_gallery = 2131165352;

        public static int ic_menu_slideshow = 2131165353;

        public static int ic_search_faded_24dp = 2131165359;

        public static int ic_search_white_24dp = 2131165360;

        public static int novolog1png = 2131165433;

        public static int side_nav_bar = 2131165434;
        private drawable() { }
    }

    public static final class navigation {

        public static int mobile_navigation = 2131689472;
        private navigation() { }
    }

    public static final class dimen {

        public static int activity_horizontal_margin = 2131099729;

        public static int activity_vertical_margin = 2131099730;

        public static int fab_margin = 2131099794;

        public static int nav_header_height = 2131100424;

        public static int nav_header_vertical_spacing = 2131100425;
        private dimen() { }
    }

    public static final class style {

        public static int AppTheme = 2131951627;

        public static int Base_Theme_BF = 2131951706;

        public static int CustomDialog = 2131951908;

        public static int MySearchView = 2131951929;

        public static int NoEntryTextView = 2131951930;

        public static int Theme_BF = 2131952166;

        public static int Theme_BF_AppBarOverlay = 2131952167;

        public static int Theme_BF_NoActionBar = 2131952168;

        public static int Theme_BF_PopupOverlay = 2131952169;
        private style() { }
    }

    public static final class layout {

        public static int activity_config = 2131427356;

        public static int activity_cstock = 2131427357;

        public static int activity_leitura_artigo = 2131427358;

        public static int activity_leitura_artigo2 = 2131427359;

        public static int activity_leitura_bundle = 2131427360;

        public static int activity_leitura_localizacao = 2131427361;

        public static int activity_leitura_lote = 2131427362;

        public static int activity_list_stock = 2131427363;

        public static int activity_list_transfer_stock = 2131427364;

        public static int activity_lista_bundle = 2131427365;

        public static int activity_lista_lote = 2131427366;

        public static int activity_login = 2131427367;

        public static int activity_main2 = 2131427368;

        public static int activity_mstock = 2131427369;

        public static int activity_pic = 2131427370;

        public static int activity_pic_linhas_activity = 2131427371;

        public static int activity_picking = 2131427372;

        public static int activity_recepcao = 2131427373;

        public static int activity_transfer_stock = 2131427374;

        public static int alert_dialog_rececao = 2131427375;

        public static int alertdialog_etiquetas = 2131427376;

        public static int app_bar_main = 2131427377;

        public static int content_main = 2131427378;

        public static int dialgo_add_palete_rececao = 2131427395;

        public static int dialog_add_lote_rececao = 2131427396;

        public static int dialog_editar_qtd_pic = 2131427397;

        public static int dialog_local = 2131427398;

        public static int dialog_multi_trf = 2131427399;

        public static int dialog_quantity_trf = 2131427400;

        public static int dialog_send_one_trf = 2131427401;

        public static int fragment_config = 2131427402;

        public static int fragment_cstock = 2131427403;

        public static int fragment_dialog_rec_lotes = 2131427404;

        public static int fragment_documentos = 2131427405;

        public static int fragment_impressao = 2131427406;

        public static int fragment_mstock = 2131427407;

        public static int fragment_pic = 2131427408;

        public static int fragment_rececao = 2131427409;

        public static int fragment_stock_pick = 2131427410;

        public static int item_linha_rececao = 2131427413;

        public static int item_recyclerview_docspic = 2131427414;

        public static int item_recyclerview_documento = 2131427415;

        public static int item_recyclerview_fornecedor = 2131427416;

        public static int item_recyclerview_linha_encomenda_fornecedor = 2131427417;

        public static int item_recyclerview_pic = 2131427418;

        public static int item_recyclerview_pic_stock = 2131427419;

        public static int loading = 2131427420;

        public static int nav_header_main = 2131427472;

        public static int rececao_list_item = 2131427479;

        public static int row_cs_cab = 2131427480;

        public static int row_cs_lin = 2131427481;

        public static int row_linha_stock = 2131427482;

        public static int row_lotes_rececao = 2131427483;

        public static int search_view_layout = 2131427484;
        private layout() { }
    }
}
